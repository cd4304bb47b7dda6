/*
 * Covers Immersive Engineering-backed items: eight wirecoils in the tools tab, steel shoes that
 * sink the wearer in water, and uranium plate shoes that poison nearby mobs in water. water sets a
 * water block at height 0 at the given x and z, and zombie creates one with the given x and z;
 * tests then tick once and read vertical motion or effects.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ImmersiveEngineeringTest {
    final TestWorld w = new TestWorld("immersiveengineering");

    void water(int x, int z) { w.level.m_7731_(new BlockPos(x, 0, z), Blocks.WATER.m_49966_(), 3); }

    Mob zombie(int x, int z) {
        Mob m = EntityType.ZOMBIE.m_20615_(w.level);
        m.m_6034_(x, 0, z);
        w.level.m_7967_(m);
        return m;
    }

    @Test
    void wirecoilsAreRegisteredInTheToolsTab() {
        List<String> ids = StartTest.ids("infinity_wirecoil_copper", "infinity_wirecoil_electrum", "infinity_wirecoil_steel",
                "infinity_wirecoil_copper_ins", "infinity_wirecoil_electrum_ins", "infinity_wirecoil_redstone",
                "infinity_wirecoil_structure_rope", "infinity_wirecoil_structure_steel");
        assertTrue(w.start.items.containsAll(ids));
        // The tab must hold exactly these ids in this order and nothing else.
        assertEquals(ids, w.start.tabs.get(new ResourceLocation("minecraft", "tools_and_utilities")));
    }

    @Test
    void steelShoesSinkTheWearerInWaterOnly() {
        w.wear("steel_shoes");
        w.tick(1);
        assertEquals(0, w.player.m_20184_().f_82480_);
        water(0, 0);
        w.tick(1);
        // In water the shoes move vertical motion from 0 to -0.15.
        assertEquals(-0.15, w.player.m_20184_().f_82480_, 1e-9);
        w.player.m_20334_(0, -0.55, 0);
        w.tick(1);
        // From -0.55 the result is -0.6, not -0.7, so the downward speed is capped at -0.6.
        assertEquals(-0.6, w.player.m_20184_().f_82480_, 1e-9);
        w.player.m_20334_(0, 0, 0);
        w.player.spectator = true;
        w.tick(1);
        // A spectator is not affected even though the water is still there.
        assertEquals(0, w.player.m_20184_().f_82480_);
    }

    @Test
    void uraniumPlateShoesPoisonMobsInWaterNearby() {
        w.wear("uranium_plate_shoes");
        Mob near = zombie(3, 0), dry = zombie(0, 3), far = zombie(8, 0);
        water(3, 0);
        water(8, 0);
        w.tick(1);
        // A zombie in water is not poisoned while the wearer stands on dry ground.
        assertFalse(near.m_21023_(MobEffects.f_19614_));
        water(0, 0);
        w.tick(1);
        // Once the wearer is in water too, the zombie three blocks away gets the effect, expected
        // to read 99 after the tick.
        assertEquals(99, near.m_21124_(MobEffects.f_19614_).m_19557_());
        // The dry zombie, the one eight blocks away and the wearer are never poisoned.
        assertFalse(dry.m_21023_(MobEffects.f_19614_) || far.m_21023_(MobEffects.f_19614_) || w.player.m_21023_(MobEffects.f_19614_));
    }
}
