/*
 * Behaviour tests for the Botania compat items on a TestWorld built for that mod, mostly measuring
 * mana delivered to ManaPoolBlockEntity instances placed along the x axis. Pools at x = ±3 are
 * expected to be fed and pools at ±4 not, which fixes the three-block reach of the bottle and the
 * goggles. The pool helper puts a block entity straight into the level at (x, 0, 0) with the given
 * capacity.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import standin.Host;
import vazkii.botania.common.block.block_entity.mana.ManaPoolBlockEntity;
import vazkii.botania.xplat.XplatAbstractions;

class BotaniaTest {
    final TestWorld w = new TestWorld("botania");

    static ManaPoolBlockEntity pool(Level level, int x, int capacity) {
        ManaPoolBlockEntity pool = new ManaPoolBlockEntity(new BlockPos(x, 0, 0), capacity);
        level.setBlockEntity(pool.getBlockPos(), pool);
        return pool;
    }

    @Test
    void infinityManaBottleFillsNearbyPoolsThenCoolsDown() {
        ManaPoolBlockEntity pool = pool(w.level, 3, 1_000_000), west = pool(w.level, -3, 1_000_000);
        ManaPoolBlockEntity far = pool(w.level, 4, 1_000_000), farWest = pool(w.level, -4, 1_000_000);
        ItemStack bottle = w.hold("infinity_mana_bottle");
        w.player.useItem(InteractionHand.MAIN_HAND);
        w.tick(32);
        for (ManaPoolBlockEntity fed : List.of(pool, west))
            assertTrue(fed.getCurrentMana() >= 62_500 && fed.getCurrentMana() <= 125_000, "" + fed.getCurrentMana());
        assertEquals(0, far.getCurrentMana() + farWest.getCurrentMana());
        assertEquals("message.botaniaartifacts.mana_restored_to_pool", w.player.messages.get(0).getKey());
        assertSame(bottle, w.player.m_21205_());
        assertEquals(36000, w.player.m_36335_().getCooldown(bottle.m_41720_()));
        int mana = pool.getCurrentMana();
        assertEquals(InteractionResult.FAIL, w.player.useItem(InteractionHand.MAIN_HAND));
        w.tick(32);
        assertEquals(mana, pool.getCurrentMana());
    }

    @Test
    void gaiaSwordHitDealsOneToTwentyWithOneOutcomeAndRepairs() {
        LivingEntity zombie = EntityType.ZOMBIE.m_20615_(w.level);
        zombie.m_6034_(1, 0, 0);
        w.level.m_7967_(zombie);
        w.player.attack(zombie);
        assertEquals(19, zombie.m_21223_());
        ItemStack sword = w.hold("gaia_sword");
        sword.m_41721_(100);
        assertTrue(w.player.attack(zombie));
        float lost = 19 - zombie.m_21223_();
        assertTrue(lost >= 1 && lost <= 19, "" + lost);
        assertTrue(zombie.m_6060_() || zombie.m_21124_(MobEffects.f_19614_) != null && zombie.m_21124_(MobEffects.f_19614_).m_19564_() == 1
                || zombie.m_20184_().f_82480_ == 2.0 || w.level.getEntities().stream().anyMatch(e -> e instanceof LightningBolt));
        // reset to 0 in the hurt event, then worn by 1 by the vanilla hurtEnemy that follows
        assertEquals(1, sword.m_41773_());
    }

    @Test
    void gaiaPickaxeCarriesFortuneTenAndRefusesTableAndAnvil() {
        ItemStack pick = w.hold("gaia_pickaxe");
        w.tick(1);
        assertEquals(10, EnchantmentHelper.m_44843_(Enchantments.f_44987_, pick));
        assertFalse(pick.m_41720_().m_8120_(pick));
        assertTrue(Host.anvilUpdate(w.player, pick, new ItemStack(Items.DIAMOND)).isCanceled());
        assertFalse(Host.anvilUpdate(w.player, new ItemStack(Items.DIAMOND), pick).isCanceled());
    }

    @Test
    void goldenLotusFeedsAPoolOncePerMinute() {
        ManaPoolBlockEntity pool = pool(w.level, 0, 1_000_000), full = pool(w.level, 5, 1000);
        full.receiveMana(1000);
        ItemEntity lotus = new ItemEntity(w.level, 0, 0, 0, new ItemStack(TestWorld.item("golden_lotus")));
        int sent = XplatAbstractions.INSTANCE.sent.size();
        w.level.setGameTime(100);
        pool.dissolveTick(lotus);
        assertEquals(1000, pool.getCurrentMana());
        assertEquals(sent + 1, XplatAbstractions.INSTANCE.sent.size());
        assertEquals(1, w.level.sounds.size());
        w.level.setGameTime(1299);
        pool.dissolveTick(lotus);
        assertEquals(1000, pool.getCurrentMana());
        w.level.setGameTime(1300);
        pool.dissolveTick(lotus);
        assertEquals(2000, pool.getCurrentMana());
        full.dissolveTick(new ItemEntity(w.level, 5, 0, 0, new ItemStack(TestWorld.item("golden_lotus"))));
        assertEquals(1000, full.getCurrentMana());
        assertEquals(sent + 2, XplatAbstractions.INSTANCE.sent.size());
    }

    @Test
    void manaGogglesFeedPoolsWithinThreeInStepsOfFive() {
        ManaPoolBlockEntity near = pool(w.level, 3, 1_000_000), west = pool(w.level, -3, 1_000_000);
        ManaPoolBlockEntity far = pool(w.level, 4, 1_000_000), farWest = pool(w.level, -4, 1_000_000);
        w.level.f_46441_.setSeed(4);
        w.wear("mana_goggles");
        w.tick(1200);
        for (ManaPoolBlockEntity fed : List.of(near, west))
            assertTrue(fed.getCurrentMana() > 0 && fed.getCurrentMana() <= 100 && fed.getCurrentMana() % 5 == 0, "" + fed.getCurrentMana());
        assertEquals(0, far.getCurrentMana() + farWest.getCurrentMana());
    }
}
