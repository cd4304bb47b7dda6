/*
 * A single-stack edible artifact item whose food properties are built with 2 and 0.5f plus two
 * builder flags. When m_5922_ runs with m_41472_ true, it passes a copy of the stack to the
 * entity's m_5584_, adds a 2000-tick cooldown, and for a player in a level where m_5776_ is false
 * places up to five level-15 light blocks at random nearby spots. It returns the same stack it was
 * given.
 */
package net.zenvolin.compatartifacts.compats.twilightforest.item;

import artifacts.item.ArtifactItem;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;

public class InfinityLight extends ArtifactItem {

    /**
     * 20 × 100 = 2000 ticks.
     */
    private static final int COOLDOWN_TICKS = 20 * 100;

    public InfinityLight() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(2)
                        .m_38758_(0.5f)
                        .m_38765_()
                        .m_38767_()
                ));
    }

    @Override
    protected String getTooltipItemName() {
        return "infinity_light";
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public boolean m_41472_() {
        // Ties the food check to m_41473_ being non-null.
        return m_41473_() != null;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {

        if (m_41472_()) {
            entity.m_5584_(level, stack.m_41777_());
            addCooldown(entity, COOLDOWN_TICKS);

            if (!level.m_5776_() && entity instanceof Player player) {
                dropRandomLightsAround(player, level);
            }
        }

        return stack;
    }

    private void dropRandomLightsAround(Player player, Level level) {
        Random random = new Random();
        BlockPos playerPos = player.m_20183_();

        for (int i = 0; i < 5; i++) {
            // nextInt(33) - 16 spans -16..16 on x and z and nextInt(9) - 4 spans -4..4 on y; a
            // player at (100, 64, 100) with draws 0, 8 and 32 gives (84, 68, 116).
            int x = playerPos.m_123341_() + random.nextInt(33) - 16;
            int y = playerPos.m_123342_() + random.nextInt(9) - 4;
            int z = playerPos.m_123343_() + random.nextInt(33) - 16;
            BlockPos lightPos = new BlockPos(x, y, z);

            // Each of the five tries is kept only if m_46859_ accepts the position, so fewer than
            // five lights may be placed.
            if (level.m_46859_(lightPos)) {
                BlockState lightState = Blocks.f_152480_.m_49966_()
                        .m_61124_(LightBlock.f_153657_, 15);
                level.m_46597_(lightPos, lightState);
            }
        }
    }
}
