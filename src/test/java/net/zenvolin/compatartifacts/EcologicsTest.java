/*
 * Checks Ecologics-backed items in a world with only that mod. stand sets the named block at the
 * origin, just under the point (0.5, 1, 0.5) given to the player, so ground-dependent items can be
 * tested. The other tests equip or hold an item, advance ticks and read attributes, effects,
 * health or block states.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class EcologicsTest {
    final TestWorld w = new TestWorld("ecologics");

    private void stand(String block) {
        w.player.m_6034_(0.5, 1, 0.5);
        w.level.m_7731_(new BlockPos(0, 0, 0), BuiltInRegistries.BLOCK.get(new ResourceLocation(block)).m_49966_(), 3);
    }

    @ParameterizedTest
    @CsvSource({"enchant_crab_claw,forge:block_reach,4.5,8.5,true", "enchant_crab_claw,forge:entity_reach,3,7,true",
            "seashell_shield,generic.armor,0,10,false"})
    void attributeWearables(String id, String attribute, double base, double worn, boolean glint) {
        // Each row names an attribute by registry id with its base and worn values: the crab claw
        // adds 4 to both reaches (4.5 to 8.5, 3 to 7) and the shield adds 10 armor.
        var attr = w.player.m_21051_(BuiltInRegistries.ATTRIBUTE.get(new ResourceLocation(attribute)));
        ItemStack stack = w.wear(id);
        assertEquals(worn, attr.m_22135_());
        // The glint column expects only the crab claw stack to report true.
        assertEquals(glint, stack.m_41790_());
        artifacts.item.wearable.WearableArtifactItem.unequip(w.player, stack);
        assertEquals(base, attr.m_22135_());
    }

    @Test
    void fallPenguinFeatherCancelsAWearingPlayersFall() {
        Mob zombie = EntityType.ZOMBIE.m_20615_(w.level);
        // Without the feather, a fall of 10 takes 7 off, from 20 to 13.
        assertTrue(w.player.causeFallDamage(10));
        assertEquals(13, w.player.m_21223_());
        w.wear("fall_penguin_feather");
        artifacts.item.wearable.WearableArtifactItem.equip(zombie, new ItemStack(TestWorld.item("fall_penguin_feather")));
        // Once the player wears it the fall reports false and health stays 13, yet a zombie given
        // the same feather still takes fall damage.
        assertFalse(w.player.causeFallDamage(10));
        assertEquals(13, w.player.m_21223_());
        assertTrue(zombie.causeFallDamage(10));
    }

    @Test
    void infinityMossBonemealsTheMossUnderItsHolderEvery20Ticks() {
        BlockPos stone = new BlockPos(1, 0, 0);
        w.level.m_7731_(stone, Blocks.STONE.m_49966_(), 3);
        stand("moss_block");
        w.tick(20);
        assertTrue(w.level.m_8055_(stone).m_60713_(Blocks.STONE));
        // The moss counts from inventory slot 5; the 20 ticks before it was added changed nothing.
        w.player.m_150109_().f_35974_.set(5, new ItemStack(TestWorld.item("infinity_moss")));
        w.tick(19);
        assertTrue(w.level.m_8055_(stone).m_60713_(Blocks.STONE));
        w.tick(1);
        // The neighbouring stone at (1, 0, 0) changes exactly 20 ticks after the moss was added,
        // not at 19.
        assertTrue(w.level.m_8055_(stone).m_60713_(Blocks.f_152544_));
        w.level.m_7731_(stone, Blocks.STONE.m_49966_(), 3);
        stand("stone");
        w.tick(20);
        // Standing on stone instead of moss does nothing even with the item carried.
        assertTrue(w.level.m_8055_(stone).m_60713_(Blocks.STONE));
    }

    @ParameterizedTest
    @CsvSource({"sand,true", "red_sand,true", "stone,false"})
    void sandInABottleBoostsOnSand(String block, boolean boosted) {
        stand(block);
        w.wear("sand_in_a_bottle");
        w.tick(1);
        // Both effects appear on sand or red sand and neither on stone.
        assertEquals(boosted, w.player.m_21023_(MobEffects.f_19603_));
        assertEquals(boosted, w.player.m_21023_(MobEffects.f_19600_));
    }

    @ParameterizedTest
    @CsvSource({"4,5,0", "3,10,5"})
    void coconutFullSetHalvesDamageAndRepairs(int pieces, float lost, int damageLeft) {
        String[] names = {"boots", "leggings", "chestplate", "helmet"};
        EquipmentSlot[] slots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        // Pieces fill feet, legs, chest and head in that order, so 3 pieces lack only the helmet.
        for (int i = 0; i < pieces; i++) w.player.m_8061_(slots[i], new ItemStack(TestWorld.item("coconut_" + names[i])));
        w.player.m_6844_(EquipmentSlot.FEET).m_41721_(5);
        w.player.m_6469_(w.level.m_269111_().generic(), 10);
        // A full set halves 10 damage to 5; with 3 pieces the full 10 is taken.
        assertEquals(20 - lost, w.player.m_21223_());
        w.tick(1);
        // A full set also brings the boots from 5 damage to 0 within one tick; 3 pieces leave 5.
        assertEquals(damageLeft, w.player.m_6844_(EquipmentSlot.FEET).m_41773_());
    }
}
