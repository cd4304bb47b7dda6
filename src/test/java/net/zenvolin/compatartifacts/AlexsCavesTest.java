/*
 * Behaviour tests for the Alex's Caves compat items, each test starting from a fresh TestWorld
 * built for that mod with its own level and player. Tests hold or wear an item through TestWorld
 * helpers, advance the world with tick, and then assert on hunger, effects, velocities, cooldowns
 * and spawned entities. The zombie helper places targets along the x axis so distance-based
 * behaviour can be checked. A few tests build a separate Level(true) to check that an effect does
 * not run there.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import artifacts.item.wearable.WearableArtifactItem;
import com.github.alexmodguy.alexscaves.server.block.fluid.ACFluidRegistry;
import com.github.alexmodguy.alexscaves.server.entity.living.DeepOneBaseEntity;
import com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class AlexsCavesTest {
    final TestWorld w = new TestWorld("alexscaves");

    /**
     * Spawns a zombie at (x, 0, 0) in the shared level, so tests can set a target's distance by x
     * alone.
     */
    Mob zombie(double x) {
        Mob z = EntityType.ZOMBIE.m_20615_(w.level);
        z.m_6034_(x, 0, 0);
        w.level.m_7967_(z);
        return z;
    }

    @Test
    void infinityLollipopFeedsGivesAnEffectAndCoolsDown() {
        w.player.m_36324_().setFoodLevel(10);
        ItemStack lollipop = w.hold("infinity_lollipop");
        w.player.useItem(InteractionHand.MAIN_HAND);
        w.tick(32);
        assertEquals(13, w.player.m_36324_().getFoodLevel());
        assertSame(lollipop, w.player.m_21205_());
        assertEquals(InteractionResult.FAIL, w.player.useItem(InteractionHand.MAIN_HAND));
        assertEquals(2000, w.player.m_36335_().getCooldown(lollipop.m_41720_()));
        assertEquals(1, List.of(ACEffectRegistry.BUBBLED, ACEffectRegistry.RAGE, ACEffectRegistry.MAGNETIZING, ACEffectRegistry.DEEPSIGHT,
                ACEffectRegistry.DARKNESS_INCARNATE, ACEffectRegistry.SUGAR_RUSH).stream().filter(e -> w.player.m_21023_(e.get())).count());
    }

    @Test
    void amberTotemSavesOnceFromDeath() {
        ItemStack totem = new ItemStack(TestWorld.item("amber_totem"));
        w.player.setItemInHand(InteractionHand.OFF_HAND, totem);
        w.player.m_6469_(w.player.damageSources().generic(), 100);
        assertEquals(1, w.player.m_21223_());
        assertEquals(1, w.player.m_21124_(MobEffects.f_19605_).m_19564_());
        assertEquals(200, w.player.m_21124_(MobEffects.f_19605_).m_19557_());
        assertEquals(100, w.player.m_21124_(MobEffects.f_19617_).m_19557_());
        assertEquals(1, w.player.m_21124_(MobEffects.f_19617_).m_19564_());
        assertEquals(200, w.player.m_21124_(MobEffects.f_19607_).m_19557_());
        assertTrue(w.level.entityEvents.contains((byte) 35));
        assertSame(totem, w.player.m_21206_());
        w.player.m_6469_(w.player.damageSources().generic(), 100);
        assertFalse(w.player.m_6084_());
        Mob other = zombie(0);
        other.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(totem.m_41720_()));
        other.m_6469_(other.damageSources().generic(), 100);
        assertFalse(other.m_6084_());
    }

    @Test
    void amberTotemNotHeldDies() {
        w.player.m_6469_(w.player.damageSources().generic(), 100);
        assertFalse(w.player.m_6084_());
    }

    @Test
    void antiNuclearNecklaceCuresIrradiationThenCoolsDown() {
        MobEffect irradiated = ACEffectRegistry.IRRADIATED.get();
        w.wear("anti_nuclear_necklace");
        w.player.m_7292_(new MobEffectInstance(irradiated, 1000));
        w.tick(1);
        assertFalse(w.player.m_21023_(irradiated));
        w.player.m_7292_(new MobEffectInstance(irradiated, 1000));
        w.tick(199);
        assertTrue(w.player.m_21023_(irradiated));
        w.tick(1);
        assertFalse(w.player.m_21023_(irradiated));
    }

    @Test
    void charmOfMagnetPushesNearbyMobsAway() {
        ItemStack charm = w.wear("charm_of_magnet");
        Mob near = zombie(2), far = zombie(8);
        w.tick(1);
        assertEquals(1.5, near.m_20184_().f_82479_, 1e-9);
        assertEquals(0, far.m_20184_().f_82479_);
        charm.m_41784_().m_128379_("isActivated", false);
        w.tick(1);
        assertEquals(1.5, near.m_20184_().f_82479_, 1e-9);
        Level client = new Level(true);
        Player p = new Player(client, "client");
        Mob z = EntityType.ZOMBIE.m_20615_(client);
        z.m_6034_(2, 0, 0);
        client.m_7967_(p);
        client.m_7967_(z);
        WearableArtifactItem.equip(p, new ItemStack(charm.m_41720_()));
        client.tick();
        assertEquals(0, z.m_20184_().f_82479_);
    }

    @ParameterizedTest
    @ValueSource(strings = {"pearl_pendant", "polymer_relic"})
    void walksOnItsFluid(String id) {
        Block fluid = id.equals("pearl_pendant") ? Blocks.WATER : ACFluidRegistry.ACID.get();
        w.level.m_7731_(new BlockPos(0, -1, 0), fluid.m_49966_(), 3);
        w.player.m_20334_(0, -0.5, 0);
        w.player.f_19789_ = 4;
        w.tick(1);
        assertEquals(-0.5, w.player.m_20184_().f_82480_);
        w.wear(id);
        w.tick(1);
        assertEquals(0, w.player.m_20184_().f_82480_);
        assertTrue(w.player.m_20096_());
        if (id.equals("polymer_relic")) assertEquals(0, w.player.f_19789_);
    }

    @Test
    void chocolateClawsFeedOnHardBlocks() {
        BlockPos pos = new BlockPos(1, 0, 0);
        w.player.m_36324_().setFoodLevel(5);
        w.level.m_7731_(pos, Blocks.OBSIDIAN.m_49966_(), 3);
        w.player.destroyBlock(pos);
        assertEquals(5, w.player.m_36324_().getFoodLevel());
        w.wear("chocolate_claws");
        w.level.m_7731_(pos, Blocks.f_50081_.m_49966_(), 3);
        w.player.destroyBlock(pos);
        assertEquals(5, w.player.m_36324_().getFoodLevel());
        float saturation = w.player.m_36324_().getSaturationLevel();
        w.level.m_7731_(pos, Blocks.OBSIDIAN.m_49966_(), 3);
        w.player.destroyBlock(pos);
        assertEquals(15, w.player.m_36324_().getFoodLevel());
        assertTrue(w.player.m_36324_().getSaturationLevel() > saturation);
    }

    @Test
    void legendMagicConchSummonsADeepOneOnHurt() {
        w.player.m_6469_(w.player.damageSources().generic(), 1);
        w.wear("legend_magic_conch");
        for (int i = 0; i < 2; i++) w.player.m_6469_(w.player.damageSources().generic(), 1);
        List<DeepOneBaseEntity> deepOnes = new ArrayList<>();
        w.level.getEntities().forEach(e -> { if (e instanceof DeepOneBaseEntity d) deepOnes.add(d); });
        assertEquals(1, deepOnes.size());
        assertSame(w.player, deepOnes.get(0).getSummoner());
        BlockPos at = deepOnes.get(0).m_20183_();
        assertTrue(Math.abs(at.m_123341_()) <= 3 && Math.abs(at.m_123342_()) <= 1 && Math.abs(at.m_123343_()) <= 3);
    }

    @Test
    void pewenDaggerWithersAndClearsDrops() {
        ItemStack dagger = w.hold("pewen_dagger");
        Mob target = zombie(1);
        target.drops.add(new ItemStack(Items.STICK));
        w.player.attack(target);
        assertEquals(200, target.m_21124_(MobEffects.f_19615_).m_19557_());
        target.m_6469_(target.damageSources().generic(), 100);
        assertTrue(w.level.getEntities().stream().noneMatch(e -> e instanceof ItemEntity));
        Mob later = zombie(1);
        later.drops.add(new ItemStack(Items.STICK));
        w.player.attack(later);
        w.tick(200);
        later.m_6469_(later.damageSources().generic(), 100);
        assertTrue(w.level.getEntities().stream().anyMatch(e -> e instanceof ItemEntity));
        // The dagger takes no damage from hits, reports itself as not damageable and shows its
        // artifacts tooltip key.
        assertEquals(0, dagger.m_41773_());
        assertFalse(dagger.m_41720_().isDamageable(dagger));
        List<Component> tooltip = new ArrayList<>();
        dagger.m_41720_().m_7373_(dagger, w.level, tooltip, TooltipFlag.NORMAL);
        assertTrue(tooltip.toString().contains("artifacts.tooltip.item.pewen_dagger"));
    }

    @Test
    void vesperWingsFlyOnlyAtOneHealthAndRepairThemselves() {
        ItemStack wings = new ItemStack(TestWorld.item("vesper_wings"));
        w.player.m_8061_(EquipmentSlot.CHEST, wings);
        assertFalse(w.player.startFallFlying());
        w.player.m_21153_(1);
        assertTrue(w.player.startFallFlying());
        wings.m_41721_(100);
        w.tick(1);
        assertEquals(0, wings.m_41773_());
    }
}
