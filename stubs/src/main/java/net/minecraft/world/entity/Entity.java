// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.Entity (+ Forge getPersistentData): position, motion, fire, NBT; no physics.
package net.minecraft.world.entity;

import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    protected Level level;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean onGround, removed;
    private int remainingFireTicks, ticksFrozen;
    private UUID uuid = UUID.randomUUID();
    private final RandomSource random = RandomSource.create();
    private CompoundTag persistentData;
    public float f_19789_;
    public int f_19797_;
    public boolean f_19812_;
    public boolean f_19864_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /**
     * Only water clearing fire and fall distance, fire damage every 20 ticks outside lava, and
     * thawing are covered; unlike the game, there is no lava damage and no fire-immunity case, and
     * motion never moves the entity.
     */
    public void tick() {
        f_19797_++;
        if (m_20069_()) {
            f_19789_ = 0;
            m_20095_();
        }
        if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0 && !m_20077_()) m_6469_(level.m_269111_().onFire(), 1.0F);
            remainingFireTicks--;
            ticksFrozen = 0;
        }
        ticksFrozen = Math.max(0, ticksFrozen - 2);
    }

    public boolean isRemoved() { return removed; }
    public final void m_146870_() { removed = true; }
    public void handleEntityEvent(byte id) {}

    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public UUID m_20148_() { return uuid; }
    public RandomSource m_217043_() { return random; }
    public DamageSources damageSources() { return level.m_269111_(); }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public final double m_20185_() { return x; }
    public final double m_20186_() { return y; }
    public final double m_20189_() { return z; }
    public final Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
        m_6034_(x, y, z);
    }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double dx, double dy, double dz) { deltaMovement = new Vec3(dx, dy, dz); }

    public final AABB m_20191_() {
        double w = type.width / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }
    public float m_20192_() { return type.height * 0.85F; }
    public final Vec3 m_146892_() { return new Vec3(x, y + m_20192_(), z); }
    public Vec3 m_20154_() { return m_20252_(1.0F); }
    /**
     * partialTick is ignored and the current rotation is always used, where the game blends it
     * with the previous tick's rotation.
     */
    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        double c = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * c, -Math.sin(pitch), Math.cos(yaw) * c);
    }

    public boolean m_6084_() { return !removed; }
    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public boolean m_5833_() { return false; }
    public boolean m_20069_() { return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_); }
    public boolean m_5842_() { return level.m_6425_(BlockPos.containing(x, y + m_20192_(), z)).m_205070_(FluidTags.f_13131_); }
    public boolean m_20071_() { return m_20069_() || level.isRainingAt(m_20183_()); }
    public boolean m_20077_() {
        Fluid f = level.m_6425_(m_20183_()).m_76152_();
        return f == Fluids.LAVA || f == Fluids.FLOWING_LAVA;
    }

    public boolean m_6060_() { return remainingFireTicks > 0; }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void m_20095_() { remainingFireTicks = 0; }
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public int m_146888_() { return ticksFrozen; }
    public void m_146917_(int ticks) { ticksFrozen = ticks; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public Iterable<ItemStack> m_6168_() { return List.of(); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {}

    /**
     * The sound is only recorded in the level's list; volume and pitch are ignored and, unlike the
     * game, there is no silent check.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public CompoundTag m_20240_(CompoundTag tag) {
        // Pos, Motion and Rotation are written as compounds with x, y, z keys, not the game's list
        // tags; rotation fills z with 0.
        tag.m_128365_("Pos", vec(x, y, z));
        tag.m_128365_("Motion", vec(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        tag.m_128365_("Rotation", vec(yRot, xRot, 0));
        tag.m_128347_("FallDistance", f_19789_);
        tag.m_128405_("Fire", remainingFireTicks);
        tag.m_128405_("TicksFrozen", ticksFrozen);
        tag.m_128379_("OnGround", onGround);
        tag.m_128362_("UUID", uuid);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.copy());
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        if (tag.m_128441_("Pos")) { CompoundTag p = tag.m_128469_("Pos"); m_6034_(p.m_128459_("x"), p.m_128459_("y"), p.m_128459_("z")); }
        // Motion is taken as stored; the game zeroes any component whose size exceeds 10.
        if (tag.m_128441_("Motion")) { CompoundTag m = tag.m_128469_("Motion"); m_20334_(m.m_128459_("x"), m.m_128459_("y"), m.m_128459_("z")); }
        if (tag.m_128441_("Rotation")) { CompoundTag r = tag.m_128469_("Rotation"); yRot = (float) r.m_128459_("x"); xRot = (float) r.m_128459_("y"); }
        f_19789_ = (float) tag.m_128459_("FallDistance");
        remainingFireTicks = tag.m_128451_("Fire");
        ticksFrozen = tag.m_128451_("TicksFrozen");
        onGround = tag.m_128471_("OnGround");
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData").copy();
    }

    private static CompoundTag vec(double a, double b, double c) {
        CompoundTag t = new CompoundTag();
        t.m_128347_("x", a);
        t.m_128347_("y", b);
        t.m_128347_("z", c);
        return t;
    }
}
