/*
 * Consumable artifact that moves each worn armor piece one step along a fixed upgrade chain and
 * keeps that piece's tag data. Use runs the four slot upgrades only when level.f_46443_ is false.
 * It combines their results with |=, and then removes one template if any slot changed.
 * ARMOR_UPGRADE_MAP is filled once in the static block and is the only place that decides which
 * items upgrade and what they become.
 */
package net.zenvolin.compatartifacts.compats.undergarden.item;

import artifacts.item.ArtifactItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class MaxTemplate extends ArtifactItem {
    // Each armor item mapped to the item it is upgraded into
    private static final Map<Item, Item> ARMOR_UPGRADE_MAP = new HashMap<>();

    static {
        // Twenty entries in four chains of five, where each value is the key of the next line; for
        // example a piece holding f_42464_ becomes f_42468_, while f_42480_ is no key and so never
        // upgrades.
        ARMOR_UPGRADE_MAP.put(Items.f_42407_, Items.f_42464_);
        ARMOR_UPGRADE_MAP.put(Items.f_42464_, Items.f_42468_);
        ARMOR_UPGRADE_MAP.put(Items.f_42468_, Items.f_42476_);
        ARMOR_UPGRADE_MAP.put(Items.f_42476_, Items.f_42472_);
        ARMOR_UPGRADE_MAP.put(Items.f_42472_, Items.f_42480_);

        ARMOR_UPGRADE_MAP.put(Items.f_42408_, Items.f_42465_);
        ARMOR_UPGRADE_MAP.put(Items.f_42465_, Items.f_42469_);
        ARMOR_UPGRADE_MAP.put(Items.f_42469_, Items.f_42477_);
        ARMOR_UPGRADE_MAP.put(Items.f_42477_, Items.f_42473_);
        ARMOR_UPGRADE_MAP.put(Items.f_42473_, Items.f_42481_);

        ARMOR_UPGRADE_MAP.put(Items.f_42462_, Items.f_42466_);
        ARMOR_UPGRADE_MAP.put(Items.f_42466_, Items.f_42470_);
        ARMOR_UPGRADE_MAP.put(Items.f_42470_, Items.f_42478_);
        ARMOR_UPGRADE_MAP.put(Items.f_42478_, Items.f_42474_);
        ARMOR_UPGRADE_MAP.put(Items.f_42474_, Items.f_42482_);

        ARMOR_UPGRADE_MAP.put(Items.f_42463_, Items.f_42467_);
        ARMOR_UPGRADE_MAP.put(Items.f_42467_, Items.f_42471_);
        ARMOR_UPGRADE_MAP.put(Items.f_42471_, Items.f_42479_);
        ARMOR_UPGRADE_MAP.put(Items.f_42479_, Items.f_42475_);
        ARMOR_UPGRADE_MAP.put(Items.f_42475_, Items.f_42483_);
    }

    public MaxTemplate() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    protected String getTooltipItemName() {
        return "max_template";
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.f_46443_) {
            boolean upgraded = false;

            // Non-short-circuit |= makes sure later slots are still tried after an earlier slot
            // succeeds.
            upgraded |= upgradeArmorPiece(player, EquipmentSlot.HEAD);
            upgraded |= upgradeArmorPiece(player, EquipmentSlot.CHEST);
            upgraded |= upgradeArmorPiece(player, EquipmentSlot.LEGS);
            upgraded |= upgradeArmorPiece(player, EquipmentSlot.FEET);

            // With no upgradable armor worn, nothing is consumed and the stack is returned
            // unchanged.
            if (upgraded) {
                stack.m_41774_(1);
                return InteractionResultHolder.m_19090_(stack);
            }
        }

        // Reached when f_46443_ is true, and also when no slot changed.
        return InteractionResultHolder.m_19098_(stack);
    }

    private boolean upgradeArmorPiece(Player player, EquipmentSlot slot) {
        ItemStack currentArmor = player.m_6844_(slot);

        if (!currentArmor.m_41619_() && ARMOR_UPGRADE_MAP.containsKey(currentArmor.m_41720_())) {
            Item upgradedArmor = ARMOR_UPGRADE_MAP.get(currentArmor.m_41720_());
            // A fresh stack of the target item, which then receives the old stack's m_41783_ data
            // through m_41751_ so the tag carries over.
            ItemStack upgraded = new ItemStack(upgradedArmor);
            upgraded.m_41751_(currentArmor.m_41783_());
            // Replaces the old stack in the same slot.
            player.m_8061_(slot, upgraded);
            return true;
        }

        return false;
    }
}
