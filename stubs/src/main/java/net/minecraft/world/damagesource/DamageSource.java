// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageSource: a damage type with its direct and causing entities.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    public final DamageType type;
    @Nullable private final Entity directEntity, causingEntity;

    public DamageSource(DamageType type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(DamageType type) { this(type, null, null); }

    @Nullable public Entity m_7639_() { return causingEntity; }
    @Nullable public Entity getDirectEntity() { return directEntity; }
    /**
     * The tag test reads tags put on the type object, not tags loaded from data packs.
     */
    public boolean m_269533_(TagKey<DamageType> tag) { return type.tags.contains(tag); }

    @Override
    public String toString() { return "DamageSource(" + type + ")"; }
}
