// Stand-in for Forge net.minecraftforge.common.ForgeMod: Forge's own attributes (block and entity reach).
package net.minecraftforge.common;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    private static final ResourceLocation BLOCK_REACH_ID = new ResourceLocation("forge", "block_reach");
    private static final ResourceLocation ENTITY_REACH_ID = new ResourceLocation("forge", "entity_reach");
    private static final Attribute BLOCK_REACH_ATTRIBUTE = new Attribute("forge.block_reach", 4.5D);
    private static final Attribute ENTITY_REACH_ATTRIBUTE = new Attribute("forge.entity_reach", 3.0D);
    public static final RegistryObject<Attribute> BLOCK_REACH = RegistryObject.create(BLOCK_REACH_ID, ForgeRegistries.ATTRIBUTES);
    public static final RegistryObject<Attribute> ENTITY_REACH = RegistryObject.create(ENTITY_REACH_ID, ForgeRegistries.ATTRIBUTES);

    static { registerAttributes(); }

    /**
     * Puts both attributes straight into the vanilla registry when the class loads, while Forge
     * registers them through a DeferredRegister on the mod bus.
     */
    public static void registerAttributes() {
        if (!BuiltInRegistries.ATTRIBUTE.containsKey(BLOCK_REACH_ID)) BuiltInRegistries.ATTRIBUTE.register(BLOCK_REACH_ID, BLOCK_REACH_ATTRIBUTE);
        if (!BuiltInRegistries.ATTRIBUTE.containsKey(ENTITY_REACH_ID)) BuiltInRegistries.ATTRIBUTE.register(ENTITY_REACH_ID, ENTITY_REACH_ATTRIBUTE);
    }
}
