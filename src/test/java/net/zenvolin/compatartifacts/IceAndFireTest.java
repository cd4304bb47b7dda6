/*
 * Covers Ice and Fire-backed items: four reusable hearts, a dagger and a phantasmal armor set.
 * Heart rows carry the expected food level and a semicolon-separated list of effects, each written
 * as id, level and duration, which the test rebuilds from the player's effects and compares as
 * strings.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.Test;

class IceAndFireTest {
    final TestWorld w = new TestWorld("iceandfire");

    @ParameterizedTest
    @CsvSource({"eternal_dragon_heart,8,fire_resistance 1 2000", "eternal_hydra_heart,10,regeneration 9 200",
            "eternal_ice_dragon_heart,8,water_breathing 1 2000",
            "eternal_lightning_dragon_heart,8,absorption 1 200;regeneration 1 200;health_boost 1 200"})
    void everlastingHearts(String id, int food, String effects) {
        w.player.m_36324_().setFoodLevel(0);
        ItemStack stack = w.hold(id);
        w.player.useItem(InteractionHand.MAIN_HAND);
        w.tick(32);
        // Food starts at 0, so the food column is exactly what one heart restores.
        assertEquals(food, w.player.m_36324_().getFoodLevel());
        for (String e : effects.split(";")) {
            // p[0] is an effect id such as fire_resistance, resolved in the default minecraft
            // namespace; the rebuilt string must equal the row entry, e.g. regeneration 9 200.
            String[] p = e.split(" ");
            MobEffectInstance got = w.player.m_21124_(BuiltInRegistries.f_256974_.get(new ResourceLocation(p[0])));
            assertEquals(e, p[0] + " " + got.m_19564_() + " " + got.m_19557_());
        }
        assertSame(stack, w.player.m_21205_());
        assertEquals(1, stack.getCount());
        // The heart is kept with a 2000-tick cooldown, so the immediate second use fails.
        assertEquals(2000, w.player.m_36335_().getCooldown(stack.m_41720_()));
        assertEquals(InteractionResult.FAIL, w.player.useItem(InteractionHand.MAIN_HAND));
    }

    @Test
    void hydraDaggerIsADiamondSword() {
        Mob zombie = EntityType.ZOMBIE.m_20615_(w.level);
        ItemStack dagger = w.hold("hydra_dagger");
        assertEquals(Tiers.DIAMOND, ((TieredItem) dagger.m_41720_()).getTier());
        assertTrue(w.player.attack(zombie));
        // One hit takes the zombie from 20 to 15.
        assertEquals(15, zombie.m_21223_());
    }

    @ParameterizedTest
    @ValueSource(ints = {4, 3})
    void phantasmalFullSetBlocksHurtAttackAndBreaking(int pieces) {
        String[] names = {"boots", "leggings", "chestplate", "helmet"};
        EquipmentSlot[] slots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        for (int i = 0; i < pieces; i++) w.player.m_8061_(slots[i], new ItemStack(TestWorld.item("phantasmal_" + names[i])));
        Mob zombie = EntityType.ZOMBIE.m_20615_(w.level);
        BlockPos pos = new BlockPos(0, 0, 0);
        w.level.m_7731_(pos, Blocks.STONE.m_49966_(), 3);
        // Pieces fill feet, legs, chest and head, so only 4 pieces form the full set.
        boolean full = pieces == 4;
        // With the full set, hurting the wearer, attacking and breaking a block all return false;
        // with 3 pieces all return true.
        assertEquals(!full, w.player.m_6469_(w.level.m_269111_().generic(), 10));
        assertEquals(!full, w.player.attack(zombie));
        assertEquals(!full, w.player.destroyBlock(pos));
        // So the full set leaves the wearer at 20, the zombie at 20 and the stone in place, while
        // 3 pieces give 10, 19 and a broken block.
        assertEquals(full ? 20 : 10, w.player.m_21223_());
        assertEquals(full ? 20 : 19, zombie.m_21223_());
        assertEquals(full, w.level.m_8055_(pos).m_60713_(Blocks.STONE));
    }
}
