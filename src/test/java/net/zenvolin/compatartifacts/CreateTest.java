/*
 * Covers the Create-backed items: two tools listed in the vanilla tools tab, a long hand that
 * works only from the off hand, and an experience nugget that is never used up. Reach is read
 * through Forge's block and entity reach attributes, and the fling is read from the zombie's
 * motion vector after an attack.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

import org.junit.jupiter.api.Test;

class CreateTest {
    final TestWorld w = new TestWorld("create");

    @Test
    void glueAndPaperAreRegisteredInTheToolsTab() {
        assertTrue(w.start.items.containsAll(StartTest.ids("infinity_super_glue", "infinity_paper")));
        // Both items must be registered and also listed in the tools_and_utilities tab.
        assertTrue(StartTest.tab(w.start, "tools_and_utilities").containsAll(StartTest.ids("infinity_super_glue", "infinity_paper")));
    }

    @Test
    void longHandInTheOffHandExtendsReachAndFlingsTheTarget() {
        AttributeInstance block = w.player.m_21051_(ForgeMod.BLOCK_REACH.get()), entity = w.player.m_21051_(ForgeMod.ENTITY_REACH.get());
        ItemStack hand = w.hold("long_hand");
        w.player.m_7678_(0, 0, 0, -90, 0);
        LivingEntity zombie = EntityType.ZOMBIE.m_20615_(w.level);
        zombie.m_6034_(1, 0, 0);
        w.level.m_7967_(zombie);
        w.tick(1);
        w.player.attack(zombie);
        // In the main hand the long hand changes nothing: block reach stays at 4.5 and the
        // attacked zombie gets no x motion.
        assertEquals(4.5, block.m_22115_());
        assertEquals(0, zombie.m_20184_().f_82479_);
        w.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        w.player.setItemInHand(InteractionHand.OFF_HAND, hand);
        w.tick(1);
        // From the off hand both reaches become 9: block reach doubles from 4.5 while entity reach
        // triples from 3.
        assertEquals(9, block.m_22115_());
        assertEquals(9, entity.m_22115_());
        w.player.attack(zombie);
        Vec3 v = zombie.m_20184_();
        // The hit sets motion to 4.5 along x and 0.35 upward, with nothing on z.
        assertArrayEquals(new double[] {4.5, 0.35, 0}, new double[] {v.f_82479_, v.f_82480_, v.f_82481_}, 1e-6);
        w.player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        w.tick(1);
        assertEquals(4.5, block.m_22115_());
        // Emptying the off hand restores 4.5 and 3 after one tick.
        assertEquals(3, entity.m_22115_());
    }

    @Test
    void superExperienceNuggetGivesExperienceAndStays() {
        ItemStack nugget = w.hold("super_experience_nugget");
        w.player.useItem(InteractionHand.MAIN_HAND);
        // The experience granted varies within 1 to 10.
        assertTrue(w.player.totalExperience >= 1 && w.player.totalExperience <= 10);
        assertTrue(w.level.levelEvents.contains(2003));
        // The same stack stays in hand with count 1, so use does not consume it.
        assertSame(nugget, w.player.m_21205_());
        assertEquals(1, nugget.getCount());
    }
}
