// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.TieredItem: an item made of a Tier (durability from its uses).
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TieredItem extends Item {
    static final UUID ATTACK_DAMAGE_ID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    static final UUID ATTACK_SPEED_ID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final Tier tier;
    private final Multimap<Attribute, AttributeModifier> modifiers;

    /**
     * Takes attack damage and speed and builds main-hand modifiers here, which vanilla TieredItem
     * leaves to DiggerItem and SwordItem; the damage is used as given, without the tier's attack
     * bonus added.
     */
    public TieredItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties.defaultDurability(tier.getUses()));
        this.tier = tier;
        modifiers = ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(ATTACK_DAMAGE_ID, "Tool modifier", attackDamage, AttributeModifier.Operation.ADDITION),
                Attributes.ATTACK_SPEED, new AttributeModifier(ATTACK_SPEED_ID, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
    }

    public Tier getTier() { return tier; }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? modifiers : super.m_7167_(slot);
    }

    boolean hurtWith(ItemStack stack, LivingEntity attacker, int amount) {
        stack.m_41622_(amount, attacker, e -> e.m_21190_(InteractionHand.MAIN_HAND));
        return true;
    }
}
