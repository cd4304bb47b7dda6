/*
 * Artifact item whose use, when level.f_46443_ is false, passes a random amount to the player's
 * m_6756_, fires level event 2003 at the player's block position and plays a sound. Nothing in
 * this method shrinks the stack, so each use leaves it intact.
 */
package net.zenvolin.compatartifacts.compats.create.item;

import artifacts.item.ArtifactItem;

import java.util.Random;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SuperExperienceNugget extends ArtifactItem {

    private static final Random RANDOM = new Random();

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    protected String getTooltipItemName() {
        return "super_experience_nugget";
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.f_46443_) {
            // nextInt(10) returns 0 to 9, so the amount ranges from 1 to 10. For example, a draw
            // of 0 gives 1 and a draw of 9 gives 10.
            int xpAmount = 1 + RANDOM.nextInt(10);
            player.m_6756_(xpAmount);

            // Level event 2003 at the player's position
            level.m_46796_(2003, player.m_20183_(), 0);
            player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
        }

        // The same stack is returned on both paths. Only the flag given to m_19092_ differs, and
        // it is the same level.f_46443_ value that gated the branch.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
