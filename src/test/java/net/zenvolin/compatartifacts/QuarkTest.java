/*
 * Covers the items registered for the quark mod id, each test starting its own TestWorld. Used
 * items go through eat or the same hold, useItem and 32-tick sequence, after which the tests read
 * food, enchantment levels, cooldowns and the held stack. Passive items only sit in the inventory
 * or are worn while the level ticks. Parameterized tests run one body over several CsvSource rows.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import artifacts.registry.ModGameRules;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class QuarkTest {
    final TestWorld w = new TestWorld("quark");

    /**
     * Returns the result of starting the use, not of finishing it; the 32 ticks that follow let
     * the use complete before the caller checks anything.
     */
    InteractionResult eat(String id) {
        w.hold(id);
        InteractionResult r = w.player.useItem(InteractionHand.MAIN_HAND);
        w.tick(32);
        return r;
    }

    @ParameterizedTest
    @CsvSource({"2,3", "5,5"})
    void rainbowCorundumRaisesTheFirstEnchantedHotbarItem(int before, int after) {
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        sword.enchant(Enchantments.SHARPNESS, before);
        // The corundum in the main hand has no enchantments, so the sword in slot 1 is the first
        // enchanted hotbar item.
        w.player.m_150109_().setItem(1, sword);
        w.hold("rainbow_corundum").m_41764_(2);
        w.player.useItem(InteractionHand.MAIN_HAND);
        w.tick(32);
        assertEquals(after, EnchantmentHelper.m_44843_(Enchantments.SHARPNESS, sword));
        for (ItemStack kept : List.of(w.player.m_21205_(), w.player.m_150109_().m_8020_(0))) {
            // The stack of 2 is down to 1 in both places checked, and what remains carries no
            // enchantments.
            assertEquals("1 compatartifacts:rainbow_corundum", kept.toString());
            assertTrue(EnchantmentHelper.m_44831_(kept).isEmpty());
        }
        assertEquals(2000, w.player.m_36335_().getCooldown(TestWorld.item("rainbow_corundum")));
        // During the 2000-tick cooldown a second use fails and the sword keeps its level.
        assertEquals(InteractionResult.FAIL, eat("rainbow_corundum"));
        assertEquals(after, EnchantmentHelper.m_44843_(Enchantments.SHARPNESS, sword));
    }

    @Test
    void rainbowCorundumIsKeptWithItsRaisedEnchantments() {
        ItemStack corundum = new ItemStack(TestWorld.item("rainbow_corundum"));
        corundum.enchant(Enchantments.f_44987_, 1);
        corundum.enchant(Enchantments.SHARPNESS, 2);
        w.player.setItemInHand(InteractionHand.OFF_HAND, corundum);
        w.player.useItem(InteractionHand.OFF_HAND);
        w.tick(32);
        // Both of the corundum's own enchantments go up by one, 1 to 2 and 2 to 3, and it stays in
        // the off hand while slot 0 is empty.
        assertEquals(Map.of(Enchantments.f_44987_, 2, Enchantments.SHARPNESS, 3), EnchantmentHelper.m_44831_(w.player.m_21206_()));
        assertTrue(w.player.m_150109_().m_8020_(0).m_41619_());
    }

    @Test
    void betterBuildersTeaStoresAMessageEvery400Ticks() {
        ItemStack tea = new ItemStack(TestWorld.item("better_builder_tea"));
        w.player.m_150109_().setItem(5, tea);
        // One list gathers both tooltip calls, so it ends with one line from before the 400th tick
        // and one from after it.
        List<Component> lines = new ArrayList<>();
        w.tick(399);
        tea.m_41720_().m_7373_(tea, w.level, lines, TooltipFlag.NORMAL);
        w.tick(1);
        tea.m_41720_().m_7373_(tea, w.level, lines, TooltipFlag.NORMAL);
        String message = tea.m_41783_().m_128461_("compat_tea_msg");
        assertFalse(message.isEmpty());
        assertEquals(List.of("Awaiting activation instructions...", "To activate: " + message), lines.stream().map(Component::getString).toList());
    }

    @Test
    void flameBeadTradesFireResistanceForATorch() {
        BlockPos feet = new BlockPos(0, 64, 0);
        w.level.m_7731_(feet.m_7495_(), Blocks.STONE.m_49966_(), 3);
        w.player.m_6034_(0.5, 64, 0.5);
        w.player.m_150109_().setItem(5, new ItemStack(TestWorld.item("flame_bead")));
        w.player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200));
        w.tick(20);
        assertTrue(w.level.m_8055_(feet).m_60713_(Blocks.f_50081_));
        // 200 - 20 - 60 = 120: the 20 ticks that passed plus 60 more taken from the effect when
        // the block was placed.
        assertEquals(200 - 20 - 60, w.player.m_21124_(MobEffects.f_19607_).m_19557_());
        w.level.m_7731_(feet, Blocks.AIR.m_49966_(), 3);
        w.player.m_21195_(MobEffects.f_19607_);
        w.tick(20);
        // With the effect removed and the spot cleared, 20 more ticks leave air, so nothing is
        // placed without fire resistance.
        assertTrue(w.level.m_46859_(feet));
    }

    @Test
    void luckForgottenHatGivesItsWearingPlayerLuckAndGlowing() {
        w.wear("luck_forgotten_hat");
        Mob zombie = EntityType.ZOMBIE.m_20615_(w.level);
        w.level.m_7967_(zombie);
        artifacts.item.wearable.WearableArtifactItem.equip(zombie, new ItemStack(TestWorld.item("luck_forgotten_hat")));
        w.tick(1);
        assertTrue(w.player.m_21023_(MobEffects.f_19621_) && w.player.m_21023_(MobEffects.f_19619_));
        assertTrue(zombie.m_21220_().isEmpty());
    }

    @ParameterizedTest
    @CsvSource({"mega_enchant_fruit,4,2000", "everlasting_crab_leg,3,150", "eternal_crab_leg,6,250"})
    void everlastingFoodsFeedAndStay(String id, int food, int cooldown) {
        // Set before eating so the crab-leg rows can expect exactly 150 and 250 as cooldowns.
        ModGameRules.EVERLASTING_BEEF_COOLDOWN.set(150);
        ModGameRules.ETERNAL_STEAK_COOLDOWN.set(250);
        w.player.m_36324_().setFoodLevel(10);
        eat(id);
        assertEquals(10 + food, w.player.m_36324_().getFoodLevel());
        assertEquals(1, w.player.m_21205_().getCount());
        assertEquals(cooldown, w.player.m_36335_().getCooldown(TestWorld.item(id)));
        if (!id.equals("mega_enchant_fruit")) return;
        assertTrue(w.player.m_21205_().m_41790_());
        // The string fixes order, amplifiers and durations: absorption for 600 ticks, then
        // regeneration for 200.
        assertEquals("[minecraft:absorption x 2, Duration: 600, minecraft:regeneration x 2, Duration: 200]", w.player.m_21220_().toString());
    }
}
