/*
 * Checks the Cataclysm-backed items in a world with only that mod loaded: an endlessly reusable
 * apple, two attribute wearables, a periodic line-of-sight attacker and a water-sensing amulet.
 * Each test holds or wears an item, advances ticks and then asserts on effects, attributes,
 * cooldowns or values read from zombies it created. The zombie and effects helpers keep entity
 * setup and effect collection out of the test bodies.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import artifacts.item.wearable.WearableArtifactItem;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CataclysmTest {
    /**
     * JUnit creates a new instance for each test method by default, so every test starts from its
     * own freshly built world.
     */
    final TestWorld w = new TestWorld("cataclysm");

    LivingEntity zombie(double x) {
        LivingEntity zombie = EntityType.ZOMBIE.m_20615_(w.level);
        zombie.m_6034_(x, 0, 0);
        w.level.m_7967_(zombie);
        return zombie;
    }

    /**
     * Reduces the player's active effect instances to their effect types, so comparisons ignore
     * duration and level.
     */
    Set<MobEffect> effects() {
        Set<MobEffect> set = new HashSet<>();
        w.player.m_21220_().forEach(e -> set.add(e.m_19544_()));
        return set;
    }

    @Test
    void eternalAbyssalAppleFeedsAndGivesRandomListedEffects() {
        ItemStack apple = w.hold("eternal_abyssal_apple");
        // Fixing the level's random seed makes the ten rolls repeatable, so the final check for
        // more than one distinct effect cannot flake.
        w.level.f_46441_.setSeed(3);
        Set<MobEffect> seen = new HashSet<>();
        for (int meal = 0; meal < 10; meal++) {
            // Each meal starts from no effects, food level 10 and no cooldown entry, so every pass
            // is judged on its own; without the removal the second use would be blocked by the
            // 2000-tick cooldown.
            w.player.m_21219_();
            w.player.m_36324_().setFoodLevel(10);
            w.player.m_36335_().remove(apple.m_41720_());
            w.player.useItem(InteractionHand.MAIN_HAND);
            w.tick(32);
            // Food goes from 10 to 16, so one apple is worth 6, and the same stack stays in hand.
            assertEquals(16, w.player.m_36324_().m_38702_());
            assertSame(apple, w.player.m_21205_());
            assertEquals(2000, w.player.m_36335_().getCooldown(apple.m_41720_()));
            for (MobEffectInstance e : w.player.m_21220_()) {
                // Every rolled effect must come from the vanilla or Cataclysm namespace and stay
                // inside the two checked bounds, 140 to 2400 and 0 to 4.
                assertTrue(Set.of("minecraft", "cataclysm").contains(BuiltInRegistries.f_256974_.getKey(e.m_19544_()).getNamespace()));
                assertTrue(e.m_19557_() >= 140 && e.m_19557_() <= 2400 && e.m_19564_() >= 0 && e.m_19564_() <= 4, "" + e);
            }
            seen.addAll(effects());
        }
        assertTrue(seen.size() > 1);
    }

    @ParameterizedTest
    @CsvSource({"ancient_metal_pendant, true, 8", "metal_claws, false, 2"})
    void wearableAddsItsAttributeWhileEquipped(String id, boolean armor, double bonus) {
        // The armor flag picks which of two vanilla attributes is measured; the rows expect +8 for
        // the pendant and +2 for the claws.
        Attribute attribute = armor ? Attributes.f_22284_ : Attributes.f_22281_;
        double base = w.player.m_21051_(attribute).m_22135_();
        ItemStack stack = w.wear(id);
        // The 1e-9 tolerance absorbs floating-point rounding when modifiers are summed.
        assertEquals(base + bonus, w.player.m_21051_(attribute).m_22135_(), 1e-9);
        WearableArtifactItem.unequip(w.player, stack);
        assertEquals(base, w.player.m_21051_(attribute).m_22135_(), 1e-9);
    }

    @Test
    void deathEyeHitsTheTargetInSightHarderEachTime() {
        LivingEntity behind = zombie(-5), ahead = zombie(5);
        w.player.m_7678_(0, 0, 0, -90, 0);
        w.wear("death_eye");
        // The first hit lands after a single tick, and the next only after a further 100 ticks; 99
        // are not enough.
        w.tick(1);
        assertEquals(19, ahead.m_21223_(), 1e-4);
        w.tick(99);
        assertEquals(19, ahead.m_21223_(), 1e-4);
        w.tick(1);
        // Damage grows by a factor of 1.25 per hit on the same target: 20 - 1 = 19, 19 - 1.25 =
        // 17.75, 17.75 - 1.5625 = 16.1875.
        assertEquals(17.75, ahead.m_21223_(), 1e-4);
        w.tick(100);
        assertEquals(16.1875, ahead.m_21223_(), 1e-4);
        // The zombie created behind the player is never struck.
        assertEquals(20, behind.m_21223_());
        ahead.m_146870_();
        LivingEntity next = zombie(5);
        w.tick(100);
        // After the first target is gone, a new one starts again at 1 damage, so the growing
        // multiplier belongs to a single target.
        assertEquals(19, next.m_21223_(), 1e-4);
        next.m_146870_();
        LivingEntity far = zombie(8), near = zombie(3);
        w.tick(100);
        // Of the zombies made with x = 8 and x = 3, only the closer one is hit, which bounds the
        // range.
        assertEquals(20, far.m_21223_());
        assertEquals(19, near.m_21223_(), 1e-4);
        w.level.m_46597_(new BlockPos(2, 1, 0), Blocks.STONE.m_49966_());
        w.tick(100);
        // With stone set at (2, 1, 0), between the player and the near zombie, no further hit
        // lands in the next 100 ticks.
        assertEquals(19, near.m_21223_(), 1e-4);
    }

    @Test
    void amuletOfDropBuffsInWaterAndSeesWaterBelow() {
        // Water is set before the amulet is worn, and the empty set after one tick shows the water
        // alone grants nothing.
        w.level.m_7731_(new BlockPos(0, 0, 0), Blocks.WATER.m_49966_(), 3);
        w.tick(1);
        assertEquals(Set.of(), effects());
        w.wear("amulet_of_drop");
        w.tick(1);
        assertEquals(Set.of(MobEffects.f_19600_, MobEffects.f_19596_, MobEffects.f_19593_, MobEffects.f_19608_, MobEffects.f_19611_,
                MobEffects.f_19592_), effects());
        // The first two of the six effects must each report 1 on the checked accessor.
        assertEquals(1, w.player.m_21124_(MobEffects.f_19600_).m_19564_());
        assertEquals(1, w.player.m_21124_(MobEffects.f_19596_).m_19564_());
        w.player.m_21219_();
        w.level.m_7731_(new BlockPos(0, 0, 0), Blocks.AIR.m_49966_(), 3);
        // With water only five blocks below, one of the six effects is still granted, so the
        // amulet also senses water beneath the wearer.
        w.level.m_7731_(new BlockPos(0, -5, 0), Blocks.WATER.m_49966_(), 3);
        w.tick(1);
        assertEquals(Set.of(MobEffects.f_19611_), effects());
        w.player.m_21219_();
        w.level.m_7731_(new BlockPos(0, -5, 0), Blocks.AIR.m_49966_(), 3);
        w.tick(1);
        // Removing all water leaves no effects, since they were cleared beforehand.
        assertEquals(Set.of(), effects());
    }
}
