/*
 * Defines a consumable artifact, one per stack, that feeds mana to every Botania mana pool in a
 * cube around the player once it has been consumed, then locks itself behind a 36,000-tick
 * cooldown. m_7203_ refuses to start use while the player is on cooldown, and m_5922_ checks again
 * before doing anything, so both entry points respect the same cooldown. The mana step runs only
 * when level.f_46443_ is false and draws a separate random amount for each pool from a Random held
 * by the instance.
 */
package net.zenvolin.compatartifacts.compats.botania.item;

import artifacts.item.ArtifactItem;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

import vazkii.botania.api.mana.ManaPool;

public class InfinityManaBottle extends ArtifactItem {

    /**
     * 36,000 ticks is thirty minutes at the standard 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 36000;
    /**
     * The number of blocks added on each side of the player's block position when the search box
     * is built.
     */
    private static final int MANA_POOL_RADIUS = 3;
    private final Random random = new Random();

    public InfinityManaBottle() {
        // Limited to one per stack; the FoodProperties make the item consumable instead of a plain
        // use item.
        super(new Item.Properties()
                .m_41487_(1)
                .m_41489_(new FoodProperties.Builder()
                        .m_38765_()
                        .m_38767_()));
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    protected String getTooltipItemName() {
        return "infinity_mana_bottle";
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // While on cooldown, the stack is returned unchanged and use does not start; the red
        // message is sent only when level.f_46443_ is false.
        if (isOnCooldown(player)) {
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237115_("item.botaniaartifacts.infinity_mana_bottle.cooldown")
                        .m_130940_(ChatFormatting.RED), true);
            }
            return InteractionResultHolder.m_19100_(stack);
        }

        return super.m_7203_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Non-player entities fall through and get the stack back untouched, with no cooldown and
        // no mana.
        if (entity instanceof Player player) {
            if (isOnCooldown(player)) {
                // A second cooldown check, separate from the one in m_7203_, so a finished use
                // during the cooldown changes nothing.
                return stack;
            }

            // Passes a copy, so whatever m_5584_ does to its argument does not affect the stack
            // returned below.
            entity.m_5584_(level, stack.m_41777_());
            // The cooldown starts before the mana step and regardless of whether any pool is
            // found.
            addCooldown(entity, COOLDOWN_TICKS);

            if (!level.f_46443_) {
                restoreManaToNearbyPools(player, level);
            }

            return stack;
        }

        return stack;
    }

    private void restoreManaToNearbyPools(Player player, Level world) {
        AABB searchArea = new AABB(player.m_20183_()).m_82400_(MANA_POOL_RADIUS);

        // The box is the player's block grown by 3. For a player at x = 10 it spans 7.0 to 14.0,
        // so x runs from 7 to 13: seven positions per axis and 343 blocks checked.
        for (int x = (int) searchArea.f_82288_; x < (int) searchArea.f_82291_; x++) {
            for (int y = (int) searchArea.f_82289_; y < (int) searchArea.f_82292_; y++) {
                for (int z = (int) searchArea.f_82290_; z < (int) searchArea.f_82293_; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockEntity blockEntity = world.m_7702_(pos);

                    if (blockEntity instanceof ManaPool pool) {
                        int maxMana = pool.getMaxMana();
                        int minManaRestore = maxMana / 16;
                        int maxManaRestore = maxMana / 8;

                        // Each pool gets between one sixteenth and one eighth of its capacity,
                        // both ends included, and the amount is rolled separately for each pool.
                        // For example, a maximum of 1,000,000 gives nextInt(62,501) + 62,500,
                        // which is 62,500 to 125,000.
                        int manaToRestore = random.nextInt(maxManaRestore - minManaRestore + 1) + minManaRestore;

                        pool.receiveMana(manaToRestore);

                        // One message is sent for every pool found, each showing that pool's own
                        // amount.
                        player.m_5661_(Component.m_237110_("message.botaniaartifacts.mana_restored_to_pool", manaToRestore), true);
                    }
                }
            }
        }
    }
}
