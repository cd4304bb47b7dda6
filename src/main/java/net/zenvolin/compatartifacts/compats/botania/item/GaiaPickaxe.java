/*
 * Defines a netherite-tier pickaxe that never takes damage, cannot be enchanted through m_8120_ or
 * changed in an anvil, and keeps Enchantments.f_44987_ at level 10 or higher. Two hooks enforce
 * that level, both through ensureFortune: m_7836_, and m_6883_ when level.f_46443_ is false. The
 * constructor subscribes each instance to the Forge event bus so that onAnvilUpdate receives anvil
 * events.
 */
package net.zenvolin.compatartifacts.compats.botania.item;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GaiaPickaxe extends PickaxeItem {
    /**
     * This is the minimum level that ensureFortune enforces; a stack already above it is left as
     * it is, not lowered.
     */
    private static final int FORTUNE_LEVEL = 10;

    public GaiaPickaxe() {
        // The bonus of 1 and the speed modifier of -2.8 are passed to PickaxeItem together with
        // the netherite tier.
        super(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_());
        // Registers the instance, not the class, so every constructed GaiaPickaxe gets its own
        // anvil subscription.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("artifacts.tooltip.item.gaia_pickaxe").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Гарантируем визуальный глоу
        return true;
    }

    @Override
    public void m_7836_(ItemStack stack, Level level, Player player) {
        super.m_7836_(stack, level, player);
        // Applies the enchantment right away, so the stack has it before its first m_6883_ call.
        ensureFortune(stack);
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false; // Нельзя зачаровать в столе зачарований
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        // Предмет не получает урона и никогда не ломается
        return false;
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Вернём очень большое значение для метки повреждаемости
        return Integer.MAX_VALUE;
    }

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        if (left.m_41720_() instanceof GaiaPickaxe) {
            event.setCanceled(true);
        }
    }

    /**
     * Reads the current level first, so the enchantment map is rewritten only when the level is
     * below 10. The existing map is changed and written back, so other enchantments stay: a stack
     * with level 3 plus one other enchantment ends up with level 10 and that other enchantment
     * unchanged.
     */
    private void ensureFortune(ItemStack stack) {
        int currentLevel = EnchantmentHelper.m_44843_(Enchantments.f_44987_, stack);
        if (currentLevel >= FORTUNE_LEVEL) {
            return;
        }
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
        enchantments.put(Enchantments.f_44987_, FORTUNE_LEVEL);
        EnchantmentHelper.m_44865_(enchantments, stack);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        // Runs on every inventory tick while level.f_46443_ is false; thanks to the early return
        // in ensureFortune, most of these ticks cost a single level lookup.
        if (!level.f_46443_) {
            ensureFortune(stack);
        }
    }
}
