// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageSources: factory of the vanilla damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.player.Player;

/**
 * Types are static objects and only magic carries a tag, whereas the game's fire types, for
 * example, are tagged is_fire.
 */
public class DamageSources {
    public static final DamageType GENERIC = new DamageType("generic");
    public static final DamageType MAGIC = magic(new DamageType("magic"));
    public static final DamageType ON_FIRE = new DamageType("onFire");
    public static final DamageType IN_FIRE = new DamageType("inFire");
    public static final DamageType FALL = new DamageType("fall");
    public static final DamageType PLAYER_ATTACK = new DamageType("player");

    private static DamageType magic(DamageType type) {
        type.tags.add(DamageTypeTags.f_268731_);
        return type;
    }

    public DamageSource generic() { return new DamageSource(GENERIC); }
    public DamageSource magic() { return new DamageSource(MAGIC); }
    public DamageSource onFire() { return new DamageSource(ON_FIRE); }
    public DamageSource inFire() { return new DamageSource(IN_FIRE); }
    public DamageSource fall() { return new DamageSource(FALL); }
    public DamageSource m_269075_(Player player) { return new DamageSource(PLAYER_ATTACK, player, player); }
}
