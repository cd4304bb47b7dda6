/*
 * Behaviour tests for the Ars Nouveau compat items on a TestWorld built for that mod, covering the
 * everlasting foods, the spike artifact, the water horn, the gravity belt and the two mana relics.
 * Parameterized tests take their expected numbers from CSV rows, so one method checks several
 * items or starting states.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import artifacts.item.wearable.WearableArtifactItem;
import com.hollingsworth.arsnouveau.common.entity.EntityChimeraProjectile;
import com.hollingsworth.arsnouveau.setup.registry.ModPotions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ArsNouveauTest {
    final TestWorld w = new TestWorld("ars_nouveau");

    /**
     * Each row gives item id, food expected after eating from 10, cooldown ticks and the mana
     * regen amplifier expected, with -1 meaning no effect. So source_apple adds 5 food plus a
     * 200-tick amplifier 100 effect, and eternal_source_berry adds 1 food and no effect.
     */
    @ParameterizedTest
    @CsvSource({"source_apple,15,2000,100", "eternal_source_berry,11,20,-1"})
    void everlastingFoods(String id, int food, int cooldown, int manaRegenAmp) {
        w.player.m_36324_().setFoodLevel(10);
        ItemStack stack = w.hold(id);
        w.player.useItem(InteractionHand.MAIN_HAND);
        w.tick(32);
        assertEquals(food, w.player.m_36324_().getFoodLevel());
        assertSame(stack, w.player.m_21205_());
        MobEffectInstance regen = w.player.m_21124_(ModPotions.MANA_REGEN_EFFECT.get());
        assertEquals(manaRegenAmp, regen == null ? -1 : regen.m_19564_());
        if (regen != null) assertEquals(200, regen.m_19557_());
        // A use fails one tick before the cooldown ends and succeeds on the next tick, pinning the
        // cooldown length exactly.
        w.tick(cooldown - 1);
        assertEquals(InteractionResult.FAIL, w.player.useItem(InteractionHand.MAIN_HAND));
        w.tick(1);
        assertEquals(InteractionResult.CONSUME, w.player.useItem(InteractionHand.MAIN_HAND));
    }

    /**
     * Counts the EntityChimeraProjectile entities now in the level.
     */
    long spikes() {
        return w.level.getEntities().stream().filter(e -> e instanceof EntityChimeraProjectile).count();
    }

    @Test
    void infinityWildenSpikeShootsSpikesWhenHurt() {
        ItemStack spike = w.wear("infinity_wilden_spike");
        w.player.m_6469_(w.player.damageSources().generic(), 0.5F);
        Mob zombie = EntityType.ZOMBIE.m_20615_(w.level);
        WearableArtifactItem.equip(zombie, new ItemStack(spike.m_41720_()));
        zombie.m_6469_(zombie.damageSources().generic(), 5);
        assertEquals(0, spikes());
        w.player.m_6469_(w.player.damageSources().generic(), 5);
        assertEquals(8, spikes());
        assertFalse(w.level.particles.isEmpty());
        assertEquals(1200, w.player.m_36335_().getCooldown(spike.m_41720_()));
        assertTrue(w.level.getEntities().stream().allMatch(e -> e.m_20182_().distanceTo(w.player.m_20182_()) < 2));
        w.player.m_6469_(w.player.damageSources().generic(), 5);
        assertEquals(8, spikes());
    }

    @Test
    void waterHornGivesWaterBreathingInWater() {
        w.wear("water_horn");
        w.tick(1);
        assertFalse(w.player.m_21023_(MobEffects.f_19608_));
        w.level.m_7731_(w.player.m_20183_(), Blocks.WATER.m_49966_(), 3);
        w.tick(1);
        assertTrue(w.player.m_21023_(MobEffects.f_19608_));
        Level client = new Level(true);
        Player p = new Player(client, "client");
        client.m_7967_(p);
        client.m_7731_(p.m_20183_(), Blocks.WATER.m_49966_(), 3);
        WearableArtifactItem.equip(p, new ItemStack(TestWorld.item("water_horn")));
        client.tick();
        assertFalse(p.m_21023_(MobEffects.f_19608_));
    }

    @ParameterizedTest
    @CsvSource({"false,0,-0.64", "false,-3.4,-3.5", "true,0,0"})
    void beltGravityPullsDownInTheAir(boolean onGround, double vy, double expected) {
        w.wear("belt_gravity");
        w.player.m_6853_(onGround);
        w.player.m_20334_(0, vy, 0);
        w.tick(1);
        assertEquals(expected, w.player.m_20184_().f_82480_, 1e-9);
    }

    @ParameterizedTest
    @CsvSource({"relic_of_mana_boost,max_mana,150", "relic_of_mana_regen,mana_regen,105"})
    void manaRelicsModifyTheirAttribute(String id, String attribute, double worn) {
        AttributeInstance instance = w.player.m_21051_(BuiltInRegistries.ATTRIBUTE.get(new ResourceLocation("ars_nouveau", attribute)));
        instance.m_22100_(100);
        ItemStack relic = w.wear(id);
        assertEquals(worn, instance.m_22135_(), 1e-9);
        WearableArtifactItem.unequip(w.player, relic);
        assertEquals(100, instance.m_22135_(), 1e-9);
    }
}
