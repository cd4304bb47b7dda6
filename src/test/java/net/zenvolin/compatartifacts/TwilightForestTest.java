/*
 * Tests the twilightforest compat items in their own TestWorld, each test driving one item through
 * hold, wear or an inventory slot and then reading blocks, attributes, health, velocity, fire and
 * effects. Several tests undo the item, by unequipping it or emptying its slot, to show its effect
 * goes with it. The last test reads the registration result and starts a second world to show the
 * gating.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import artifacts.item.wearable.WearableArtifactItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class TwilightForestTest {
    final TestWorld w = new TestWorld("twilightforest");

    Mob zombie() {
        Mob z = EntityType.ZOMBIE.m_20615_(w.level);
        w.level.m_7967_(z);
        return z;
    }

    @Test
    void infinityLightIsKeptAndPlacesLights() {
        ItemStack stack = w.hold("infinity_light");
        w.player.useItem(InteractionHand.MAIN_HAND);
        w.tick(32);
        assertSame(stack, w.player.m_21205_());
        assertEquals(1, stack.getCount());
        assertEquals(2000, w.player.m_36335_().getCooldown(stack.m_41720_()));
        int lights = 0;
        // Scans a 33 × 9 × 33 box around the origin, 9801 positions, counting states equal to
        // Blocks.f_152480_ with LightBlock.f_153657_ set to 15.
        for (int x = -16; x <= 16; x++) for (int y = -4; y <= 4; y++) for (int z = -16; z <= 16; z++)
            if (w.level.m_8055_(new BlockPos(x, y, z)).equals(Blocks.f_152480_.m_49966_().m_61124_(LightBlock.f_153657_, 15))) lights++;
        // Any count from 1 to 5 passes, and the message shows the count found.
        assertTrue(lights >= 1 && lights <= 5, "lights " + lights);
    }

    @ParameterizedTest
    @CsvSource({"charm_of_knightmetal, generic.armor, 0, 20", "steeleaf_claws, generic.attack_damage, 1, 2"})
    void attributeWearables(String id, String attribute, double before, double worn) {
        Attribute a = BuiltInRegistries.ATTRIBUTE.get(new ResourceLocation(attribute));
        // Wearing then unequipping first gives the baseline with the item just removed.
        WearableArtifactItem.unequip(w.player, w.wear(id));
        assertEquals(before, w.player.m_21051_(a).m_22135_());
        w.wear(id);
        // Armor goes from 0 to 20 and attack damage from 1 to 2.
        assertEquals(worn, w.player.m_21051_(a).m_22135_());
    }

    @Test
    void cloudBottleLetsFlyAndPullsDown() {
        w.level.m_46597_(new BlockPos(0, 0, 0), Blocks.STONE.m_49966_());
        w.player.m_6034_(0.5, 31, 0.5);
        // The player starts 31 blocks above the stone at y 0 with f_19789_ at 12, values later
        // checks look at.
        w.player.f_19789_ = 12;
        ItemStack bottle = w.wear("cloud_in_a_large_bottle");
        w.tick(1);
        assertTrue(w.player.m_150110_().f_35936_);
        WearableArtifactItem.unequip(w.player, bottle);
        assertFalse(w.player.m_150110_().f_35936_);
        WearableArtifactItem.equip(w.player, bottle);
        double vy = w.player.m_20184_().f_82480_;
        // Re-equipping sets a downward y velocity between -1.0 and -0.05 and resets f_19789_ to 0
        // at once.
        assertTrue(vy >= -1.0 && vy <= -0.05, "vy " + vy);
        assertEquals(0, w.player.f_19789_);
        w.player.m_6034_(0.5, 10, 0.5);
        w.player.m_20334_(0, 0, 0);
        w.tick(1);
        // Lower down at y 10, one tick leaves the zeroed vertical velocity at 0.
        assertEquals(0, w.player.m_20184_().f_82480_);
        Mob z = zombie();
        z.m_6034_(0.5, 31, 0.5);
        WearableArtifactItem.equip(z, new ItemStack(TestWorld.item("cloud_in_a_large_bottle")));
        w.tick(1);
        // A zombie wearing the bottle at the same height keeps a vertical velocity of 0.
        assertEquals(0, z.m_20184_().f_82480_);
    }

    @Test
    void infinityCarminiteInLastHotbarSlot() {
        ItemStack stack = new ItemStack(TestWorld.item("infinity_carminite"));
        w.player.m_150109_().setItem(8, stack);
        w.tick(1);
        // In slot 8 max health is 22, two above the 20 it returns to in slot 2.
        assertEquals(22, w.player.m_21233_());
        w.player.m_150109_().setItem(8, ItemStack.f_41583_);
        w.player.m_150109_().setItem(2, stack);
        w.tick(1);
        assertEquals(20, w.player.m_21233_());
        w.player.m_150109_().setItem(2, ItemStack.f_41583_);
        w.player.m_150109_().setItem(8, stack);
        w.tick(1);
        w.player.m_150109_().setItem(8, ItemStack.f_41583_);
        w.tick(1);
        // Moving the stack back to slot 8 and then clearing it shows the extra 2 goes once the
        // stack is gone.
        assertEquals(20, w.player.m_21233_());
    }

    @Test
    void fieryClawsBurnTargetsAndAddFireResistance() {
        Mob z = zombie();
        w.player.attack(z);
        assertEquals(0, z.getRemainingFireTicks());
        w.wear("fiery_claws");
        w.player.attack(z);
        // The same attack with the claws worn leaves the zombie with 80 fire ticks.
        assertEquals(80, z.getRemainingFireTicks());
        BlockPos pos = new BlockPos(1, 0, 0);
        w.level.m_46597_(pos, Blocks.STONE.m_49966_());
        w.player.destroyBlock(pos);
        assertNull(w.player.m_21124_(MobEffects.f_19607_));
        w.player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 30));
        w.level.m_46597_(pos, Blocks.f_50134_.m_49966_());
        w.player.destroyBlock(pos);
        // Breaking the f_50134_ block raises the 30-tick effect to 50, adding 20 with no tick
        // between.
        assertEquals(50, w.player.m_21124_(MobEffects.f_19607_).m_19557_());
    }

    @Test
    void knightmetalTiaraBlocksMagicAndClearsEffects() {
        assertTrue(w.player.m_6469_(w.level.m_269111_().magic(), 4));
        w.wear("knightmetal_tiara");
        assertFalse(w.player.m_6469_(w.level.m_269111_().magic(), 4));
        assertTrue(w.player.m_6469_(w.level.m_269111_().onFire(), 4));
        // Two 4-point hits got through, magic before the tiara and fire after, so 20 - 4 - 4 = 12;
        // the blocked magic hit took nothing.
        assertEquals(12, w.player.m_21223_());
        w.player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200));
        w.tick(1);
        assertTrue(w.player.m_21220_().isEmpty());
    }

    @Test
    void creativeTabsAreGatedOnTwilightForest() {
        assertEquals(StartTest.ids("infinity_light"), StartTest.tab(w.start, "food_and_drinks"));
        assertEquals(StartTest.ids("charm_of_knightmetal", "cloud_in_a_large_bottle", "infinity_carminite", "steeleaf_claws",
                "fiery_claws", "knightmetal_tiara"), StartTest.tab(w.start, "combat"));
        assertFalse(new TestWorld("create").start.items.contains("compatartifacts:infinity_light"));
    }
}
