// Stand-in for Ars Nouveau's ModEntities: the chimera spike entity type, registered when ars_nouveau is loaded.
package com.hollingsworth.arsnouveau.setup.registry;

import com.hollingsworth.arsnouveau.common.entity.EntityChimeraProjectile;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> DEF_REG = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ars_nouveau");
    public static final RegistryObject<EntityType<EntityChimeraProjectile>> CHIMERA_SPIKE =
            DEF_REG.register("chimera_spike", () -> new EntityType<EntityChimeraProjectile>((type, level) -> new EntityChimeraProjectile(null, level)));
}
