// Stand-in for Ars Nouveau's EntityChimeraProjectile: a spike projectile entity that remembers who shot it.
package com.hollingsworth.arsnouveau.common.entity;

import com.hollingsworth.arsnouveau.setup.registry.ModEntities;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EntityChimeraProjectile extends net.minecraft.world.entity.Entity {
    @Nullable private final LivingEntity owner;

    public EntityChimeraProjectile(@Nullable LivingEntity owner, Level level) {
        super(ModEntities.CHIMERA_SPIKE.get(), level);
        this.owner = owner;
    }

    @Nullable public LivingEntity getOwner() { return owner; }
}
