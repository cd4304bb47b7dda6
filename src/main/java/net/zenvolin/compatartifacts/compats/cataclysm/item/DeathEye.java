/*
 * Wearable that, for a player wearer and away from the m_5776_ side, hits the nearest living
 * entity along the wearer's line of sight within RANGE, then waits COOLDOWN_TICKS. wornTick checks
 * the cooldown and picks a target with getEntityInSight. It scales the base damage by a multiplier
 * kept in the stack's NBT next to the last target's UUID. A repeat hit on the same target raises
 * the multiplier, and any other target resets it to 1.0.
 */
package net.zenvolin.compatartifacts.compats.cataclysm.item;

import artifacts.item.wearable.WearableArtifactItem;

import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DeathEye extends WearableArtifactItem {

    // 每 5 秒对视线内的目标造成一次伤害，连续命中同一目标时伤害每次提高 25%
    private static final int COOLDOWN_TICKS = 100;
    private static final double RANGE = 10.0;
    /**
     * Both keys live in the stack's own tag, so the remembered target stays with the item.
     */
    private static final String NBT_TARGET = "death_eye_target";
    private static final String NBT_MULTIPLIER = "death_eye_multiplier";

    @Override
    protected String getTooltipItemName() {

        return "death_eye";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }
    
    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
            if (entity.m_9236_().m_5776_()) return;

            if (entity instanceof Player player) {

                // 冷却中直接 return
                if (isOnCooldown(entity)) return;

                // When no live target is found, nothing is written and no cooldown starts, so the
                // search runs again on the next tick.
                LivingEntity target = getEntityInSight(player, RANGE);

                if (target == null || !target.m_6084_()) return;

                // 基础伤害量
                float baseDamage = 1.0f;

                // NBT 初始化
                CompoundTag tag = stack.m_41784_();

                double multiplier = tag.m_128441_(NBT_MULTIPLIER)
                        ? tag.m_128459_(NBT_MULTIPLIER)
                        : 1.0;

                UUID targetId = target.m_20148_();

                boolean sameTarget = tag.m_128403_(NBT_TARGET)
                        && tag.m_128342_(NBT_TARGET).equals(targetId);

                // Worked example on one target: the hits deal 1.0, then 1.25, 1.5625 and 1.953125.
                // Hitting anything else in between drops the multiplier back to 1.0.
                if (sameTarget) {
                    // 同一目标，每次增长 25%
                    multiplier *= 1.25;
                } else {
                    // 新目标 → 重置倍率
                    multiplier = 1.0;
                }

                float finalDamage = (float)(baseDamage * multiplier);

                // 造成伤害
                target.m_6469_(
                        entity.m_9236_().m_269111_().m_269075_(player),
                        finalDamage
                );

                // 写入 NBT
                tag.m_128362_(NBT_TARGET, targetId);
                // Written after the hit, so the next activation compares against this target and
                // multiplier.
                tag.m_128347_(NBT_MULTIPLIER, multiplier);

                // 设置冷却
                addCooldown(entity, COOLDOWN_TICKS);
            }
        }

    /**
     * Returns the entity whose box the eye-to-endPos segment meets closest to the eye, among those
     * that pass m_142582_. Returns null if there is none.
     */
    private LivingEntity getEntityInSight(Player player, double range) {

        Vec3 eyePos = player.m_146892_();
        Vec3 lookVec = player.m_20252_(1.0F);
        Vec3 endPos = eyePos.m_82549_(lookVec.m_82490_(range));

        AABB box = new AABB(eyePos, endPos).m_82400_(1.0);

        List<LivingEntity> entities = player.m_9236_().m_6443_(
                LivingEntity.class,
                box,
                e -> e != player && e.m_6084_()
        );

        LivingEntity nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (LivingEntity e : entities) {
            // An entity whose box the segment misses gets Double.MAX_VALUE. That value never
            // passes the strict comparison with the starting nearestDistance, so such an entity is
            // never picked.
            double distance = e.m_20191_().m_82371_(eyePos, endPos).map(eyePos::m_82557_).orElse(Double.MAX_VALUE);
            if (distance < nearestDistance && player.m_142582_(e)) {
                nearest = e;
                nearestDistance = distance;
            }
        }

        return nearest;
    }
}
