// Stand-in for Alex's Caves' ACEntityRegistry: the Deep One entity type, registered when alexscaves is loaded.
package com.github.alexmodguy.alexscaves.server.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.DeepOneBaseEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ACEntityRegistry {
    public static final DeferredRegister<EntityType<?>> DEF_REG = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "alexscaves");
    public static final RegistryObject<EntityType<DeepOneBaseEntity>> DEEP_ONE =
            DEF_REG.register("deep_one", () -> new EntityType<DeepOneBaseEntity>(DeepOneBaseEntity::new));
}
