/*
 * Defines an iron-tier sword that changes hits made while it is the attacking player's m_21205_
 * item: the damage becomes a random value from 1 to 20, and one of five random effects is applied.
 * The work is done in onEntityHit, a LivingHurtEvent handler that each constructed sword
 * subscribes to the Forge bus. One static Random is shared by all instances, and after each
 * qualifying hit the held stack's damage is set back to 0.
 */
package net.zenvolin.compatartifacts.compats.botania.item;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GaiaSword extends SwordItem {
    /**
     * Because it is static, the damage and effect rolls of every sword instance come from one
     * shared sequence.
     */
    private static final Random RANDOM = new Random();

    public GaiaSword() {
        super(Tiers.IRON, 1, -3.0F, new Item.Properties().m_41486_());
        // Registers the instance, so onEntityHit is called for every LivingHurtEvent on the bus,
        // not only for hits made with this item.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("artifacts.tooltip.item.gaia_sword").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @SubscribeEvent
    public void onEntityHit(LivingHurtEvent event) {
        // Only hurt events whose source m_7639_ is a player go on; all other damage is left
        // untouched.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        ItemStack heldItem = player.m_21205_();
        // The item is read from the player when the event fires, not from the damage source, so
        // any damage credited to a player holding this sword qualifies.
        if (!(heldItem.m_41720_() instanceof GaiaSword)) return;

        LivingEntity target = event.getEntity();
        Level level = target.m_9236_();

        // nextInt(20) gives 0 to 19, so the damage is 1 to 20 inclusive and replaces the original
        // amount; for example, a roll of 19 sets the damage to 20.
        int randomDamage = 1 + RANDOM.nextInt(20);
        event.setAmount(randomDamage);

        // The values 0 to 4 map one-to-one onto the switch cases, so each effect has a one-in-five
        // chance.
        int effect = RANDOM.nextInt(5);

        switch (effect) {
            case 0:
                target.m_20254_(5);
                break;
            case 1:
                target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));
                break;
            case 2:
                // The box is the target's m_20191_ grown by 3 in every direction; every living
                // entity in it except the attacking player, the target included, gets the same
                // m_20254_(5) as case 0.
                level.m_6443_(LivingEntity.class, target.m_20191_().m_82400_(3.0), e -> e != player)
                        .forEach(e -> e.m_20254_(5));
                break;
            case 3:
                // Keeps the target's f_82479_ and f_82481_ velocity parts and sets only the middle
                // component to 2.0.
                target.m_20334_(target.m_20184_().f_82479_, 2.0, target.m_20184_().f_82481_);
                break;
            case 4:
                // The bolt is created only when the level is a ServerLevel, and it is skipped when
                // m_20615_ returns null.
                if (level instanceof ServerLevel serverLevel) {
                    LightningBolt lightning = EntityType.f_20465_.m_20615_(serverLevel);
                    if (lightning != null) {
                        lightning.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                        serverLevel.m_7967_(lightning);
                    }
                }
                break;
        }

        // Восстанавливаем прочность меча: ставим повреждение в 0
        heldItem.m_41721_(0);
    }
}
