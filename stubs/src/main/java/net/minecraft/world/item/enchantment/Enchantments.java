// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.Enchantments: a few vanilla enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final Enchantment SHARPNESS = register("sharpness", 5);
    public static final Enchantment EFFICIENCY = register("efficiency", 5);
    public static final Enchantment SILK_TOUCH = register("silk_touch", 1);
    public static final Enchantment UNBREAKING = register("unbreaking", 3);
    public static final Enchantment f_44987_ = register("fortune", 3);
    public static final Enchantment MENDING = register("mending", 1);

    private static Enchantment register(String name, int maxLevel) {
        return BuiltInRegistries.ENCHANTMENT.register(new ResourceLocation("minecraft", name), new Enchantment(maxLevel));
    }
}
