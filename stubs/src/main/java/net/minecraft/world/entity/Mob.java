// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.Mob: a non-player living entity (no AI) with its spawn record.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    @Nullable public MobSpawnType spawnType;

    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    /**
     * Only stores the spawn type; vanilla also rolls handedness and follow range.
     */
    @Nullable
    public SpawnGroupData m_6518_(ServerLevel level, DifficultyInstance difficulty, MobSpawnType spawnType,
                                  @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        this.spawnType = spawnType;
        return data;
    }
}
