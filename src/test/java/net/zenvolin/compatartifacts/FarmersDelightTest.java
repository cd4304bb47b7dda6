/*
 * Covers Farmer's Delight-backed items: a reusable golden apple, an area bone meal, a food that
 * copies a random registered food, a knife that never wears and a juice with random outcomes. eat
 * holds the item, checks that use is accepted and advances 32 ticks so eating completes; tests
 * then read food level, effects, cooldowns and whether the same stack is still held.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class FarmersDelightTest {
    final TestWorld w = new TestWorld("farmersdelight");

    private ItemStack eat(String id) {
        ItemStack stack = w.hold(id);
        // CONSUME means the use started; 32 ticks later eating has finished.
        assertEquals(InteractionResult.CONSUME, w.player.useItem(InteractionHand.MAIN_HAND));
        w.tick(32);
        return stack;
    }

    @Test
    void eternalGoldenAppleIsEatenAndKeptWithACooldown() {
        w.player.m_36324_().setFoodLevel(10);
        ItemStack stack = eat("eternal_golden_apple");
        // Food goes from 10 to 14, and the stack is kept with a 2000-tick cooldown, so a second
        // use fails.
        assertEquals(14, w.player.m_36324_().getFoodLevel());
        assertEquals(1, w.player.m_21124_(MobEffects.f_19605_).m_19564_());
        assertTrue(w.player.m_21023_(MobEffects.f_19617_));
        assertSame(stack, w.player.m_21205_());
        assertEquals(1, stack.getCount());
        assertEquals(2000, w.player.m_36335_().getCooldown(stack.m_41720_()));
        assertEquals(InteractionResult.FAIL, w.player.useItem(InteractionHand.MAIN_HAND));
    }

    @Test
    void enhancedBoneMealGrowsEveryCropInTheSquare() {
        // Each crop sits on a block placed under it; the first four are the origin and three
        // corners of the 11 by 11 square around it, (6, 1, 0) is one block outside, and (3, 2, 3)
        // is one level higher.
        List<BlockPos> crops = List.of(new BlockPos(0, 1, 0), new BlockPos(-5, 1, -5), new BlockPos(5, 1, 5),
                new BlockPos(5, 1, -5), new BlockPos(6, 1, 0), new BlockPos(3, 2, 3));
        for (BlockPos p : crops) {
            w.level.m_7731_(p.m_7495_(), Blocks.f_50093_.m_49966_(), 3);
            w.level.m_7731_(p, Blocks.WHEAT.m_49966_(), 3);
        }
        ItemStack stack = w.hold("enhanced_bone_meal");
        stack.m_41764_(2);
        // One use on the origin crop must grow every crop in the square on its level and none
        // outside it, using one of the two items.
        w.player.useItemOn(crops.get(0), InteractionHand.MAIN_HAND);
        for (int i = 0; i < crops.size(); i++)
            assertEquals(i < 4, w.level.m_8055_(crops.get(i)).getValue(CropBlock.AGE) > 0, crops.get(i).toString());
        assertEquals(1, stack.getCount());
        Player client = new Player(new Level(true), "client");
        client.m_9236_().m_7731_(crops.get(0), Blocks.WHEAT.m_49966_(), 3);
        client.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // On a client-side level the use returns PASS, the crop stays at age 0 and no item is
        // used.
        assertEquals(InteractionResult.PASS, client.useItemOn(crops.get(0), InteractionHand.MAIN_HAND));
        assertEquals(0, client.m_9236_().m_8055_(crops.get(0)).getValue(CropBlock.AGE));
        assertEquals(1, stack.getCount());
    }

    @Test
    void interestingFoodCopiesARegisteredFoodThenWaits() {
        w.player.m_36324_().setFoodLevel(0);
        ItemStack stack = eat("interesting_food");
        // The copied food's id is kept on the stack under FoodCopyId.
        String id = stack.m_41783_().m_128461_("FoodCopyId");
        Item food = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        // Starting from food level 0, the resulting level equals the copied food's nutrition.
        assertEquals(food.m_41473_().m_38744_(), w.player.m_36324_().getFoodLevel());
        String name = food.m_5524_();
        assertEquals("item.compatartifacts.interesting_food.named[" + name + "]", stack.getHoverName().getString());
        List<Component> tooltip = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, w.level, tooltip, null);
        assertEquals("item.compatartifacts.interesting_food.copies[" + name + "]", tooltip.get(1).getString());
        assertSame(stack, w.player.m_21205_());
        w.tick(99);
        assertEquals(InteractionResult.FAIL, w.player.useItem(InteractionHand.MAIN_HAND));
        // The food can be eaten again exactly 100 ticks after eating finished; at 99 it fails.
        w.tick(1);
        assertEquals(InteractionResult.CONSUME, w.player.useItem(InteractionHand.MAIN_HAND));
    }

    @Test
    void infinityKnifeNeverWearsAndIsEnchantableNotRepairable() {
        Mob zombie = EntityType.ZOMBIE.m_20615_(w.level);
        ItemStack knife = w.hold("infinity_knife");
        assertTrue(w.player.attack(zombie));
        // Attacking leaves the knife at 0 damage.
        assertEquals(0, knife.m_41773_());
        assertFalse(knife.m_41720_().isRepairable(knife));
        assertTrue(knife.m_41720_().m_8120_(knife));
    }

    @Test
    void juicesDoOneOfFiveThings() {
        Set<String> seen = new TreeSet<>();
        Item juices = TestWorld.item("juices");
        // Thirty seeds cover every outcome of the random roll; each pass clears cooldown and
        // effects and holds a new stack.
        for (int seed = 0; seed < 30; seed++) {
            w.player.m_36335_().remove(juices);
            w.player.m_21219_();
            ItemStack stack = w.hold("juices");
            w.player.useItem(InteractionHand.MAIN_HAND);
            // 31 ticks stop one short of finishing, so the state set next is in place when the
            // drink completes on the final tick.
            w.tick(31);
            // Even passes use one call with 5 and odd passes another with 50; the recorded boolean
            // shows whether either checked state remains after drinking.
            if (seed % 2 == 0) w.player.m_20254_(5);
            else w.player.m_146917_(50);
            w.player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 101, 0));
            w.player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 101, 1));
            // Seeding the level random just before the finishing tick makes each pass's outcome
            // repeatable.
            w.level.f_46441_.setSeed(seed);
            w.tick(1);
            seen.add((w.player.m_6060_() || w.player.m_146888_() > 0) + " " + w.player.m_21220_());
            assertSame(stack, w.player.m_21205_());
            assertEquals(2000, w.player.m_36335_().getCooldown(juices));
        }
        // Speed at level 0 and strength at level 1 print as x 1 and x 2, with 100 ticks left from
        // the 101 given.
        String speed = "minecraft:speed x 1, Duration: 100", strength = "minecraft:strength x 2, Duration: 100";
        // Six outcomes are expected: state cleared with both effects kept; state kept with speed,
        // strength or no effect left; state kept with both raised one level to 200 ticks; or
        // strength alone at x 1 for 200.
        assertEquals(new TreeSet<>(List.of("false [" + speed + ", " + strength + "]",
                "true [" + speed + "]", "true [" + strength + "]", "true []",
                "true [minecraft:speed x 2, Duration: 200, minecraft:strength x 3, Duration: 200]",
                "true [minecraft:strength x 1, Duration: 200]")), seen);
    }
}
