/*
 * Same charged-release launch as the other slingshots, with the largest stage values among them:
 * stage 4 pairs horizontal power 5.0 with vertical boost 2.2. m_7203_ only calls m_6672_; m_5551_
 * reads how long the use lasted from timeLeft, picks a stage and sets new x, y and z values on the
 * player.
 */
package net.zenvolin.compatartifacts.compats.tconstruct.item;

import artifacts.item.ArtifactItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EnderSlimeSlingshot extends ArtifactItem {
    /**
     * Must match what m_5551_ reads through m_8105_, since usedTicks is this value minus timeLeft.
     */
    private static final int MAX_USE_DURATION = 72000;

    public EnderSlimeSlingshot() {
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
        ItemStack stack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return;
        if (level.f_46443_) return;

        int usedTicks = m_8105_(stack) - timeLeft;
        if (usedTicks < 5) return;

        // Ticks held map to stages as 5 to 9 is 1, 10 to 19 is 2, 20 to 29 is 3, 30 and up is 4;
        // e.g. timeLeft 71975 gives usedTicks 25, stage 3, hPower 3.5 and vBoost 1.2.
        int stage;
        if (usedTicks < 10) stage = 1;
        else if (usedTicks < 20) stage = 2;
        else if (usedTicks < 30) stage = 3;
        else stage = 4;

        float[] horizontalPower = {0.0F, 1.0F, 2.0F, 3.5F, 5.0F};
        float[] verticalBoost = {0.0F, 0.5F, 0.8F, 1.2F, 2.2F};

        float hPower = horizontalPower[stage];
        float vBoost = verticalBoost[stage];

        Vec3 look = player.m_20154_();
        Vec3 horizontal = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        if (horizontal.m_82556_() > 1.0e-4F) {
            horizontal = horizontal.m_82541_();
        }

        horizontal = horizontal.m_82490_(-hPower);

        Vec3 current = player.m_20184_();
        // Current x of 0.5 keeps only 0.1 before horizontal's x is added.
        double newX = current.f_82479_ * 0.2D + horizontal.f_82479_;
        double newY = current.f_82480_ * 0.2D + vBoost;
        double newZ = current.f_82481_ * 0.2D + horizontal.f_82481_;

        player.m_20334_(newX, newY, newZ);
        player.f_19812_ = true;
        player.f_19864_ = true;
    }
}
