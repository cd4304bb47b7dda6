// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.EnchantmentHelper: enchantments kept in the stack's "Enchantments" tag (id -> level).
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    private static final String KEY = "Enchantments";

    /**
     * Reads a compound of id to level under the key, where vanilla keeps a list of compounds with
     * id and lvl entries and reads enchanted books from StoredEnchantments.
     */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(KEY)) return map;
        CompoundTag list = tag.m_128469_(KEY);
        for (String id : list.getAllKeys()) {
            Enchantment e = BuiltInRegistries.ENCHANTMENT.get(new ResourceLocation(id));
            if (e != null) map.put(e, list.m_128451_(id));
        }
        return map;
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return m_44831_(stack).getOrDefault(enchantment, 0);
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        CompoundTag list = new CompoundTag();
        enchantments.forEach((e, level) -> {
            ResourceLocation id = BuiltInRegistries.ENCHANTMENT.getKey(e);
            if (id != null && level > 0) list.m_128405_(id.toString(), level);
        });
        if (!list.m_128456_()) stack.m_41784_().m_128365_(KEY, list);
        else if (stack.m_41783_() != null) stack.m_41783_().m_128473_(KEY);
    }
}
