// Stand-in for Forge net.minecraftforge.registries.ForgeRegistries: the Forge views of the vanilla registries.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = of("sound_event", BuiltInRegistries.SOUND_EVENT);
    public static final IForgeRegistry<Fluid> FLUIDS = of("fluid", BuiltInRegistries.FLUID);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = of("mob_effect", BuiltInRegistries.f_256974_);
    public static final IForgeRegistry<Block> BLOCKS = of("block", BuiltInRegistries.BLOCK);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = of("attribute", BuiltInRegistries.ATTRIBUTE);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = of("entity_type", BuiltInRegistries.ENTITY_TYPE);
    public static final IForgeRegistry<Item> ITEMS = of("item", BuiltInRegistries.ITEM);

    private static <V> IForgeRegistry<V> of(String name, MappedRegistry<V> vanilla) {
        return new ForgeRegistry<>(new ResourceLocation("minecraft", name), vanilla);
    }

    public static List<IForgeRegistry<?>> registrationOrder() {
        return List.of(SOUND_EVENTS, FLUIDS, MOB_EFFECTS, BLOCKS, ATTRIBUTES, ENTITY_TYPES, ITEMS);
    }
}
