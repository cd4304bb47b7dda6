// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.Enchantments: a few vanilla enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers only sharpness and fortune, with their vanilla max levels.
 */
public class Enchantments {
    public static final Enchantment SHARPNESS = register("sharpness", 5);
    public static final Enchantment f_44987_ = register("fortune", 3);

    private static Enchantment register(String name, int maxLevel) {
        return BuiltInRegistries.ENCHANTMENT.register(new ResourceLocation("minecraft", name), new Enchantment(maxLevel));
    }
}
