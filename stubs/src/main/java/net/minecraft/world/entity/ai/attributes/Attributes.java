// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.attributes.Attributes: the vanilla attributes, registered in ATTRIBUTE.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
    public static final Attribute f_22276_ = register("generic.max_health", 20.0);
    /**
     * Default is 1.0 here; vanilla's default is 2.0, and players get 1.0 from their attribute
     * supplier.
     */
    public static final Attribute f_22281_ = register("generic.attack_damage", 1.0);
    public static final Attribute f_22284_ = register("generic.armor", 0.0);
    public static final Attribute ARMOR_TOUGHNESS = register("generic.armor_toughness", 0.0);
    public static final Attribute KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0.0);
    public static final Attribute ATTACK_SPEED = register("generic.attack_speed", 4.0);

    private static Attribute register(String id, double defaultValue) {
        return BuiltInRegistries.ATTRIBUTE.register(new ResourceLocation(id), new Attribute("attribute.name." + id, defaultValue));
    }
}
