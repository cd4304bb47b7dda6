/*
 * Rare sword whose stacks report that they are not damageable, and which adds a gray tooltip line.
 * Each time m_7579_ runs with a Player attacker, it passes a random amount below 2 to that
 * player's m_5634_.
 */
package net.zenvolin.compatartifacts.compats.undergarden.item;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class HeartForgottenSword extends SwordItem {

    public HeartForgottenSword(Tier tier, int damage, float speed, Properties builder) {
        super(tier, damage, speed, builder.m_41497_(Rarity.RARE).m_41486_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        tooltipComponents.add(Component.m_237115_("artifacts.tooltip.item.heart_forgotten_sword").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        return false;
    }

    /**
     * One Random is shared by every instance of the sword.
     */
    private static final Random RANDOM = new Random();

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {

            // nextFloat gives a value in [0, 1), so the amount lies in [0, 2). For example, a draw
            // of 0.4 gives 0.8.
            float healAmount = RANDOM.nextFloat() * 2;
            // nextFloat can return exactly 0, and that draw is the only one skipped.
            if (healAmount > 0) player.m_5634_(healAmount);
        }
        // True is returned for every attacker. Attackers that are not players simply get no
        // amount.
        return true;
    }
}
