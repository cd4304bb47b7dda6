/*
 * Checks the items added for the mowziesmobs mod id, each test starting its own TestWorld with
 * only that id loaded. Tests set a state on the player or on zombies made by the zombie helper,
 * run level ticks, then compare attributes, effects, food level and cooldowns with fixed numbers.
 * Wearer checks set the server player beside a zombie or beside a player on a separate client
 * level, to show where an effect is withheld.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import com.bobmowzie.mowziesmobs.server.potion.EffectHandler;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import artifacts.item.wearable.WearableArtifactItem;
import org.junit.jupiter.api.Test;

class MowziesMobsTest {
    final TestWorld w = new TestWorld("mowziesmobs");

    Mob zombie() {
        Mob m = EntityType.ZOMBIE.m_20615_(w.level);
        w.level.m_7967_(m);
        return m;
    }

    @Test
    void nagaFangPendantMultipliesAttackDamage() {
        w.player.m_21051_(Attributes.f_22281_).m_22100_(4);
        w.wear("naga_fang_pendant");
        // Against a base value of 4, the expected 5.4 means a net factor of 1.35 (4 × 1.35 = 5.4),
        // and the delta 1e-9 absorbs floating-point error.
        assertEquals(5.4, w.player.m_21051_(Attributes.f_22281_).m_22135_(), 1e-9);
    }

    @Test
    void sunsNecklaceBlessesAPlayerWearerOnly() {
        Mob zombie = zombie();
        w.wear("suns_necklace");
        WearableArtifactItem.equip(zombie, new ItemStack(TestWorld.item("suns_necklace")));
        // The remote player sits in its own level built with true, which only client.tick()
        // advances, so w.tick never reaches it.
        Level client = new Level(true);
        Player remote = new Player(client, "remote");
        client.m_7967_(remote);
        WearableArtifactItem.equip(remote, new ItemStack(TestWorld.item("suns_necklace")));
        w.tick(1);
        client.tick();
        assertTrue(w.player.m_21023_(EffectHandler.SUNS_BLESSING.get()));
        assertFalse(zombie.m_21023_(EffectHandler.SUNS_BLESSING.get()) || remote.m_21023_(EffectHandler.SUNS_BLESSING.get()));
    }

    @Test
    void tinnedFoliaathIsEatenWithoutBeingUsedUp() {
        ItemStack tin = w.hold("tinned_foliaath");
        w.player.m_36324_().setFoodLevel(10);
        // CONSUME only starts the use; food and effects are checked after the 32 ticks below.
        assertEquals(InteractionResult.CONSUME, w.player.useItem(InteractionHand.MAIN_HAND));
        w.tick(32);
        assertEquals(14, w.player.m_36324_().getFoodLevel());
        MobEffectInstance resist = w.player.m_21124_(EffectHandler.POISON_RESIST.get());
        assertEquals(1000, resist.m_19557_());
        assertEquals(4, resist.m_19564_());
        // The very same stack stays in the main hand and is not empty, so eating did not use it
        // up.
        assertSame(tin, w.player.m_21205_());
        assertFalse(tin.m_41619_());
        assertEquals(2000, w.player.m_36335_().getCooldown(tin.m_41720_()));
        assertEquals(InteractionResult.FAIL, w.player.useItem(InteractionHand.MAIN_HAND));
    }

    @Test
    void frostBottleThawsAndRemovesFrostbite() {
        Mob zombie = zombie();
        for (var e : new net.minecraft.world.entity.LivingEntity[] {w.player, zombie}) {
            e.m_7292_(new MobEffectInstance(EffectHandler.FROSTBITE.get(), 200));
            // Both candidates get the same frostbite and the same m_146917_ value of 100, so their
            // outcomes differ only by wearing the bottle.
            e.m_146917_(100);
        }
        w.wear("frost_bottle");
        w.tick(1);
        assertFalse(w.player.m_21023_(EffectHandler.FROSTBITE.get()));
        assertEquals(0, w.player.m_146888_());
        assertTrue(zombie.m_21023_(EffectHandler.FROSTBITE.get()));
        // Without the bottle the zombie keeps frostbite and its m_146888_ value only drops from
        // 100 to 98 over the tick, while the wearer's reads 0.
        assertEquals(98, zombie.m_146888_());
    }

    @Test
    void luminousJellyBottleRemovesGlowingAndHitsGlowingTargetsHarder() {
        w.player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200));
        w.wear("luminous_jelly_bottle");
        w.tick(1);
        assertFalse(w.player.m_21023_(MobEffects.f_19619_));
        assertEquals(1199, w.player.m_36335_().getCooldown(TestWorld.item("luminous_jelly_bottle")));
        w.player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200));
        w.tick(1);
        assertTrue(w.player.m_21023_(MobEffects.f_19619_));
        w.player.m_21051_(Attributes.f_22281_).m_22100_(4);
        Mob glowing = zombie(), plain = zombie();
        glowing.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200));
        w.player.attack(glowing);
        w.player.attack(plain);
        // Both zombies start at the same health and the attack damage base is 4; the glowing one
        // ends at 13 and the plain one at 16, so it takes 3 more.
        assertEquals(13, glowing.m_21223_());
        assertEquals(16, plain.m_21223_());
    }
}
