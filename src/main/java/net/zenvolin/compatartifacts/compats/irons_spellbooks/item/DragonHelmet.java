/*
 * Helmet armor item that, in the head slot, adds ender spell power on top of the modifiers the
 * parent armor logic returns, and appends one gray line to its tooltip. The modifier map is
 * rebuilt on every call by copying the parent's entries and then adding the bonus.
 */
package net.zenvolin.compatartifacts.compats.irons_spellbooks.item;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DragonHelmet extends ArmorItem {

    private static final UUID ENDER_MAGIC_BONUS_UUID = UUID.fromString("44444444-4444-4444-4444-444444444444");
    private static final double ENDER_MAGIC_BONUS = 0.35;

    public DragonHelmet(ArmorMaterial material, Properties properties) {
        super(material, ArmorItem.Type.HELMET, properties);
    }

    @Override
    public com.google.common.collect.Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        com.google.common.collect.Multimap<Attribute, AttributeModifier> attributeModifiers = super.m_7167_(slot);
        // For any slot other than HEAD the parent's map is returned unchanged, so the ender bonus
        // only counts while the helmet is on the head.
        if (slot != EquipmentSlot.HEAD) return attributeModifiers;

        // A fresh immutable multimap is built instead of adding to the parent's map, which stays
        // unmodified; the parent's entries are copied in first.
        com.google.common.collect.ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = com.google.common.collect.ImmutableMultimap.builder();
        builder.putAll(attributeModifiers);
        // With MULTIPLY_BASE, 0.35 turns a base of 1.0 with no flat additions into 1.35.
        builder.put(
            AttributeRegistry.ENDER_SPELL_POWER.get(),
            new AttributeModifier(
                ENDER_MAGIC_BONUS_UUID,
                "Dragon Helmet Ender Spell Power Bonus",
                ENDER_MAGIC_BONUS,
                AttributeModifier.Operation.MULTIPLY_BASE
            )
        );
        return builder.build();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // The line is added after the parent call, so it appears below whatever the parent wrote.
        tooltip.add(Component.m_237115_("artifacts.tooltip.item.dragon_helmet")
                .m_130940_(net.minecraft.ChatFormatting.GRAY));
    }
}
