/*
 * Provides an iron-tier sword that cannot be damaged. When a player hits with it while the level's
 * f_46443_ flag is false, it applies MobEffects.f_19615_ for WITHER_TICKS and stores a deadline in
 * the target's persistent data, set WITHER_TICKS past the level's current m_46467_() value. The
 * same instance is registered on the Forge event bus, and onLivingDrops empties the drop list of
 * any entity that dies before its stored deadline. The hit handler writes the tag and the drops
 * handler only reads it.
 */
package net.zenvolin.compatartifacts.compats.alexscaves.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PewenDagger extends SwordItem {

    private static final String TAG_NO_DROPS = "compat_pewen_no_drops";
    private static final int WITHER_TICKS = 200;

    public PewenDagger() {
        super(Tiers.IRON, 1, -2.0F, new Item.Properties().m_41487_(1));
        // Registering in the constructor means each constructed dagger adds its own drops
        // listener.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("artifacts.tooltip.item.pewen_dagger").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Level level = target.m_9236_();
        if (!level.f_46443_ && attacker instanceof Player) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, WITHER_TICKS, 0));
            // Example: a hit at m_46467_() 1000 stores 1200, so dying at 1150 clears the drops
            // while dying at 1250 keeps them. A later hit overwrites the deadline.
            target.getPersistentData().m_128356_(TAG_NO_DROPS, level.m_46467_() + WITHER_TICKS);
        }
        // Returns true whether or not the effect and tag were applied.
        return true;
    }

    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.getPersistentData().m_128454_(TAG_NO_DROPS) > entity.m_9236_().m_46467_()) {
            event.getDrops().clear();
        }
    }
}
