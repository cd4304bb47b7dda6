/*
 * A single-stack artifact item with a bow-style use animation whose effect is all in m_5551_.
 * There it turns the ticks the use was held into one of four stages, then pushes the player
 * opposite their flattened look direction with a stage-scaled horizontal and vertical amount.
 * Players only are affected, levels with f_46443_ set are skipped, and holds under 5 ticks do
 * nothing. Stage 4 also applies a 200-tick effect.
 */
package net.zenvolin.compatartifacts.compats.tconstruct.item;

import artifacts.item.ArtifactItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SkySlimeSlingshot extends ArtifactItem {

    /**
     * Returned by m_8105_, so in m_5551_ the duration minus timeLeft gives how many ticks the use
     * lasted.
     */
    private static final int MAX_USE_DURATION = 72000;

    public SkySlimeSlingshot() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return MAX_USE_DURATION;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // m_7203_ only calls m_6672_ with the hand and returns the same stack wrapped by m_19096_;
        // no launch happens here.
        ItemStack stack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity living, int timeLeft) {
        if (!(living instanceof Player player)) return;
        if (level.f_46443_) return; 

        // Example: timeLeft 71985 gives usedTicks 72000 - 71985 = 15.
        int usedTicks = this.m_8105_(stack) - timeLeft;

        if (usedTicks < 5) return;

        int stage;
        // Bands: 5–9 ticks give stage 1, 10–19 stage 2, 20–29 stage 3, 30 or more stage 4, so 15
        // ticks picks stage 2.
        if (usedTicks < 10) stage = 1; 
        else if (usedTicks < 20) stage = 2;
        else if (usedTicks < 30) stage = 3;
        else stage = 4; 

        // Indexed by stage, so entry 0 is never read; stage 2 gives 1.4 horizontal and 0.6
        // vertical.
        float[] horizontalPower = {0.0f, 1.0f, 1.4f, 1.8f, 2.4f};
        float[] verticalBoost = {0.0f, 0.4f, 0.6f, 0.8f, 1.0f};

        final float hPower = horizontalPower[stage];
        final float vBoost = verticalBoost[stage];

        Vec3 look = player.m_20154_();
        Vec3 horizontalDir = new Vec3(look.f_82479_, 0.0, look.f_82481_);

        // Normalizing only above 1.0E-4 means a nearly vertical look leaves a tiny vector and so
        // almost no horizontal push, instead of scaling it to full length.
        if (horizontalDir.m_82556_() > 1.0E-4f) {
            horizontalDir = horizontalDir.m_82541_();
        }

        // Launch the player away from where they are looking
        Vec3 horizontal = horizontalDir.m_82490_(-hPower); 

        final Vec3 current = player.m_20184_();

        // Only 20% of existing motion is kept per axis before the launch is added; at stage 4 a
        // current Y of -0.5 becomes -0.1 + 1.0 = 0.9.
        final double newX = current.f_82479_ * 0.2 + horizontal.f_82479_;
        final double newY = current.f_82480_ * 0.2 + vBoost; 
        final double newZ = current.f_82481_ * 0.2 + horizontal.f_82481_;

        player.m_20334_(newX, newY, newZ);

        player.f_19812_ = true; 
        player.f_19864_ = true;

        // Only holds of 30 or more ticks add the effect, for 200 ticks at amplifier 2.
        if (stage == 4) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 200, 2, false, true, true));
        }
    }
}
