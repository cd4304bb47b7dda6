/*
 * Covers Iron's Spells-backed items: two reusable mana flasks, six attribute wearables and a
 * dragonskin helmet. Flasks go through use, a 32-tick drink and a 2000-tick cooldown that blocks
 * the next use; wearables are checked for their attribute value while worn and for its return to
 * base after unequipping.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import artifacts.item.wearable.WearableArtifactItem;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class IronsSpellbooksTest {
    final TestWorld w = new TestWorld("irons_spellbooks");

    @ParameterizedTest
    @CsvSource({"infinity_mana_regen,400,false", "infinity_flame_mana_regen,200,true"})
    void flaskIsDrunkWithoutBeingUsedUp(String id, int mana, boolean fireResistance) {
        var flask = TestWorld.item(id);
        w.hold(id);
        assertEquals(InteractionResult.CONSUME, w.player.useItem(InteractionHand.MAIN_HAND));
        w.tick(32);
        assertEquals(2000, w.player.m_36335_().getCooldown(flask));
        // The sound must occur exactly twice among the level's recorded sounds.
        assertEquals(2, java.util.Collections.frequency(w.level.sounds, SoundEvents.f_12321_));
        // Instant mana must read the row's mana value, 400 for the plain flask and 200 for the
        // flame flask, on one accessor and 4 on the other.
        assertEquals(mana, w.player.m_21124_(MobEffectRegistry.INSTANT_MANA.get()).m_19557_());
        assertEquals(4, w.player.m_21124_(MobEffectRegistry.INSTANT_MANA.get()).m_19564_());
        assertTrue(w.player.m_21023_(MobEffects.f_19617_));
        // Fire resistance maps to its level, or -1 when absent, so only the flame flask grants it,
        // at level 1.
        assertEquals(fireResistance ? 1 : -1, w.player.m_21023_(MobEffects.f_19607_) ? w.player.m_21124_(MobEffects.f_19607_).m_19564_() : -1);
        // The flask item is still in hand after drinking.
        assertSame(flask, w.player.m_21205_().m_41720_());
        w.player.m_21219_();
        // After clearing effects the second use fails on cooldown, and 32 more ticks add nothing.
        assertEquals(InteractionResult.FAIL, w.player.useItem(InteractionHand.MAIN_HAND));
        w.tick(32);
        assertTrue(w.player.m_21220_().isEmpty());
    }

    @ParameterizedTest
    @CsvSource({"arcane_hat,max_mana,600", "blood_vial_necklace,blood_spell_power,1.15", "divine_pearl_ring,holy_spell_power,1.15",
            "lightning_pendant,lightning_spell_power,1.15", "permafrost_pendant,ice_spell_power,1.15", "frozen_belt,ice_spell_power,1.35"})
    void wornArtifactRaisesItsAttribute(String id, String attribute, double value) {
        // Attributes are looked up in the irons_spellbooks namespace; spell powers reach 1.15, or
        // 1.35 for the frozen belt, and the hat brings max mana to 600.
        var instance = w.player.m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", attribute)));
        double base = instance.m_22135_();
        ItemStack stack = w.wear(id);
        assertEquals(value, instance.m_22135_(), 1e-9);
        WearableArtifactItem.unequip(w.player, stack);
        // Unequipping must restore the exact starting value.
        assertEquals(base, instance.m_22135_());
    }

    @Test
    void dragonskinHelmetGivesEnderSpellPowerOnTheHeadOnly() {
        ItemStack helmet = new ItemStack(TestWorld.item("dragonskin_helmet"));
        var ender = w.player.m_21051_(AttributeRegistry.ENDER_SPELL_POWER.get());
        w.player.m_8061_(EquipmentSlot.CHEST, helmet);
        w.tick(1);
        // In the chest slot the helmet gives nothing: ender spell power stays 1.0.
        assertEquals(1.0, ender.m_22135_());
        w.player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        w.player.m_8061_(EquipmentSlot.HEAD, helmet);
        w.tick(1);
        assertEquals(1.35, ender.m_22135_(), 1e-9);
        // On the head it raises ender spell power to 1.35 and armor to 3.0.
        assertEquals(3.0, w.player.m_21051_(Attributes.f_22284_).m_22135_());
        List<Component> tooltip = new ArrayList<>();
        helmet.m_41720_().m_7373_(helmet, w.level, tooltip, TooltipFlag.NORMAL);
        // The first tooltip line reuses the artifacts translation key for dragon_helmet.
        assertEquals("artifacts.tooltip.item.dragon_helmet", ((MutableComponent) tooltip.get(0)).getKey());
    }
}
