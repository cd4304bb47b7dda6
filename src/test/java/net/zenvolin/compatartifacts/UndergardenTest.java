/*
 * Tests the undergarden compat items in their own TestWorld, using the main hand throughout. Used
 * items are judged by the result of useItem, the sounds the level records, cooldowns and stack
 * damage; worn items by effects and a tick counter stored on the stack. The twistytwig test adds a
 * player on a separate client level built with true, which gains neither the counter nor the
 * effect.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import artifacts.item.wearable.WearableArtifactItem;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class UndergardenTest {
    final TestWorld w = new TestWorld("undergarden");
    final InteractionHand hand = InteractionHand.MAIN_HAND;

    @Test
    void musicDiscPlaysARecordThenCoolsDown() {
        ItemStack disc = w.hold("enchant_undergarden_music_disc");
        assertEquals(InteractionResult.CONSUME, w.player.useItem(hand));
        assertEquals(SoundEvents.f_12085_, w.level.sounds.get(w.level.sounds.size() - 1));
        assertEquals(2000, w.player.m_36335_().getCooldown(disc.m_41720_()));
        int played = w.level.sounds.size();
        assertEquals(InteractionResult.FAIL, w.player.useItem(hand));
        // The failed use during the 2000-tick cooldown records no further sound.
        assertEquals(played, w.level.sounds.size());
    }

    @Test
    void heartForgottenSwordHealsAndNeverWears() {
        ItemStack sword = w.hold("heart_forgotten_sword");
        Mob zombie = EntityType.ZOMBIE.m_20615_(w.level);
        w.level.m_7967_(zombie);
        w.player.m_21153_(10);
        assertTrue(w.player.attack(zombie));
        // From 10, health ends between 10 and 12 after the hit, allowing any heal up to 2, while
        // the sword's damage stays 0.
        assertTrue(w.player.m_21223_() >= 10 && w.player.m_21223_() <= 12);
        assertEquals(0, sword.m_41773_());
    }

    @Test
    void maxTemplateUpgradesWornArmor() {
        ItemStack template = w.hold("max_template");
        w.player.useItem(hand);
        // Used with no armor worn, the template is not spent.
        assertEquals(1, template.getCount());
        ItemStack named = new ItemStack(Items.f_42407_);
        named.m_41784_().m_128359_("CustomName", "Lucky Cap");
        w.player.m_8061_(EquipmentSlot.HEAD, named);
        w.player.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
        w.player.useItem(hand);
        assertEquals(Items.f_42464_, w.player.m_6844_(EquipmentSlot.HEAD).m_41720_());
        // The upgraded helmet keeps the CustomName of the original stack.
        assertEquals("Lucky Cap", w.player.m_6844_(EquipmentSlot.HEAD).m_41783_().m_128461_("CustomName"));
        assertEquals(Items.f_42479_, w.player.m_6844_(EquipmentSlot.FEET).m_41720_());
        // One template upgrades both worn pieces and is used up.
        assertTrue(w.player.m_21205_().m_41619_());
    }

    @Test
    void forgottenMultitoolTillsAndMines() {
        ItemStack tool = w.hold("forgotten_multitool");
        BlockPos pos = new BlockPos(0, 0, 0);
        w.level.m_46597_(pos, Blocks.STONE.m_49966_());
        w.player.useItemOn(pos, hand);
        assertEquals(Blocks.STONE.m_49966_(), w.level.m_8055_(pos));
        // Stone is left as it was and costs no damage.
        assertEquals(0, tool.m_41773_());
        for (var block : new net.minecraft.world.level.block.Block[] {Blocks.f_50493_, Blocks.f_50440_}) {
            w.level.m_46597_(pos, block.m_49966_());
            w.player.useItemOn(pos, hand);
            // Both f_50493_ and f_50440_ become the same f_50093_ state, each costing one point,
            // so damage ends at 2.
            assertEquals(Blocks.f_50093_.m_49966_(), w.level.m_8055_(pos));
        }
        assertEquals(2, tool.m_41773_());
        assertEquals(9, tool.m_41720_().m_8102_(tool, Blocks.STONE.m_49966_()));
        // m_8102_ gives 9 for stone and for an oak log alike.
        assertEquals(9, tool.m_41720_().m_8102_(tool, Blocks.OAK_LOG.m_49966_()));
    }

    @Test
    void toughTwistytwigToughensWithWornTime() {
        ItemStack twig = w.wear("tough_twistytwig");
        w.tick(6000);
        // 6000 worn ticks are counted on the stack under compatartifacts_twistytwig_ticks and give
        // f_19606_ at amplifier 2.
        assertEquals(6000, twig.m_41783_().m_128451_("compatartifacts_twistytwig_ticks"));
        assertEquals(2, w.player.m_21124_(MobEffects.f_19606_).m_19564_());
        Level client = new Level(true);
        Player p = new Player(client, "client");
        client.m_7967_(p);
        WearableArtifactItem.equip(p, twig = new ItemStack(twig.m_41720_()));
        client.tick();
        // A fresh stack worn by the client-level player gets no tag, and the player gets no
        // effect.
        assertNull(twig.m_41783_());
        assertNull(p.m_21124_(MobEffects.f_19606_));
    }
}
