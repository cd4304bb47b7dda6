/*
 * Tests the tconstruct compat items in their own TestWorld: a mob artifact that captures and
 * releases mobs, five slingshots and an ingredient. The capture test follows one artifact stack
 * through capture, release, cooldown and a second release, finding each released mob through
 * last(). Slingshot tests charge a use for a set number of ticks via fling and check the velocity
 * left on the player.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class TinkersConstructTest {
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    final TestWorld w = new TestWorld("tconstruct");

    String tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, w.level, lines, TooltipFlag.NORMAL);
        // Only the last tooltip line is returned, the one that reports what the artifact holds.
        return lines.get(lines.size() - 1).getString();
    }

    Mob cow() {
        Mob cow = EntityType.COW.m_20615_(w.level);
        // The 7 passed here is what the released cow must report later, showing state set before
        // capture survives it.
        cow.m_21153_(7);
        w.level.m_7967_(cow);
        return cow;
    }

    Entity last() {
        return w.level.getEntities().get(w.level.getEntities().size() - 1);
    }

    @Test
    void mobArtifactCapturesAndReleasesAMob() {
        ItemStack artifact = w.hold("mob_artifact");
        w.player.m_7678_(0, 64, 0, -90, 0);
        w.player.interactOn(new net.minecraft.server.level.ServerPlayer(w.level, "other"), HAND);
        // Used on another player it captures nothing, and the stack keeps no tag.
        assertNull(artifact.m_41783_());
        Mob cow = cow();
        w.player.interactOn(cow, HAND);
        assertTrue(cow.isRemoved());
        assertTrue(artifact.m_41790_());
        assertEquals("item.compatartifacts.mob_artifact.contains[entity.minecraft.cow]", tooltip(artifact));
        w.player.useItemOn(new BlockPos(3, 63, 0), HAND);
        assertEquals(EntityType.COW, last().m_6095_());
        assertEquals(7, ((Mob) last()).m_21223_());
        // Releasing on block (3, 63, 0) puts the cow at the centre of the block above, (3.5, 64,
        // 0.5).
        assertEquals(new Vec3(3.5, 64, 0.5), last().m_20182_());
        assertEquals("item.compatartifacts.mob_artifact.empty", tooltip(artifact));
        assertFalse(artifact.m_41790_());
        assertEquals(6000, w.player.m_36335_().getCooldown(artifact.m_41720_()));
        Mob second = cow();
        w.player.interactOn(second, HAND);
        w.player.useItem(HAND);
        // During the 6000-tick cooldown the use releases nothing, so the second cow stays last.
        assertSame(second, last());
        w.tick(6000);
        w.player.useItem(HAND);
        assertEquals(2, last().m_20185_(), 1e-6);
        // After the cooldown a plain use releases two blocks along x at y 64 + 1.62, the feet
        // height plus the standard eye height.
        assertEquals(64 + 1.62, last().m_20186_(), 1e-6);
    }

    @Test
    void mobArtifactCapturesInCreativeAndReleasesBesideTheClickedFace() {
        ItemStack artifact = w.hold("mob_artifact");
        w.player.m_150110_().f_35937_ = true;
        w.player.interactOn(cow(), HAND);
        assertTrue(artifact.m_41790_());
        w.player.useItemOn(new BlockPos(3, 63, 0), Direction.EAST, HAND);
        // With Direction.EAST the cow lands one block east of the clicked block, at (4.5, 63,
        // 0.5), not above it.
        assertEquals(new Vec3(4.5, 63, 0.5), last().m_20182_());
    }

    @ParameterizedTest
    @CsvSource({"blood_slingshot,0.8,0.8,0.3,0.3,regeneration,1", "earthslime_slingshot,1.8,1.0,1.0,0.6,,",
            "ichor_slingshot,3.0,1.4,1.8,0.6,fire_resistance,0", "enderslime_slingshot,5.0,2.2,2.0,0.8,,",
            "skyslime_slingshot,2.4,1.0,1.4,0.6,jump_boost,2"})
    void slingshotsFlingThePlayerBackByCharge(String id, double back, double up, double back2, double up2, String effect, Integer amplifier) {
        w.hold(id);
        w.player.m_7678_(0, 64, 0, -90, 0);
        // 3 ticks of charge give no push; 12 give the weaker pair and 35 the full one.
        assertEquals(new Vec3(0, 0, 0), fling(3));
        assertVec(back2, up2, fling(12));
        assertTrue(w.player.m_21220_().isEmpty());
        assertVec(back, up, fling(35));
        MobEffectInstance given = effect == null ? null : w.player.m_21124_(BuiltInRegistries.f_256974_.get(new ResourceLocation(effect)));
        assertEquals(amplifier, given == null ? null : given.m_19564_());
        assertEquals(effect == null, w.player.m_21220_().isEmpty());
    }

    Vec3 fling(int ticks) {
        w.player.m_20334_(0, 0, 0);
        w.player.useItem(HAND);
        w.tick(ticks);
        w.player.releaseUsingItem();
        // Velocity is cleared first, so the returned vector comes only from this release.
        return w.player.m_20184_();
    }

    static void assertVec(double back, double up, Vec3 v) {
        assertEquals(-back, v.f_82479_, 1e-6);
        assertEquals(up, v.f_82480_, 1e-6);
        assertEquals(0, v.f_82481_, 1e-6);
    }

    @Test
    void snifferGoldIngotIsARegisteredIngredient() {
        assertTrue(w.start.items.contains("compatartifacts:sniffer_gold_ingot"));
        // The one-argument ResourceLocation falls in the minecraft namespace, the same key
        // StartTest.tab builds.
        assertTrue(w.start.tabs.get(new ResourceLocation("ingredients")).contains("compatartifacts:sniffer_gold_ingot"));
    }
}
