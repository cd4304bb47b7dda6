// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.EntityType: a factory with a size, registered in ENTITY_TYPE.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public interface Factory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public static final EntityType<Player> PLAYER = register("player", new EntityType<>((t, l) -> null, 0.6F, 1.8F));
    public static final EntityType<Mob> ZOMBIE = register("zombie", new EntityType<>(Mob::new, 0.6F, 1.95F));
    public static final EntityType<Mob> COW = register("cow", new EntityType<>(Mob::new, 0.9F, 1.4F));
    public static final EntityType<ItemEntity> ITEM = register("item", new EntityType<>(ItemEntity::new, 0.25F, 0.25F));
    public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", new EntityType<>(LightningBolt::new, 0.0F, 0.0F));

    private final Factory<T> factory;
    public final float width, height;

    public EntityType(Factory<T> factory) { this(factory, 0.6F, 1.8F); }

    public EntityType(Factory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType<T> type) {
        BuiltInRegistries.ENTITY_TYPE.register(new ResourceLocation(name), type);
        return type;
    }

    /**
     * No feature-flag check here; vanilla returns null for a type that is not enabled in the
     * level.
     */
    @Nullable
    public T m_20615_(Level level) { return factory.create(this, level); }

    public String m_20675_() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        // Vanilla gives entity.unregistered_sadface for an unregistered type and turns slashes in
        // the path into dots.
        return id == null ? "entity.unregistered" : "entity." + id.getNamespace() + "." + id.getPath();
    }

    @Override
    public String toString() { return m_20675_(); }
}
