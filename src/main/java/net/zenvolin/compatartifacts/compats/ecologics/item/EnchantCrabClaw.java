/*
 * Wearable artifact that adds two attribute modifiers from ForgeMod while worn: block reach and
 * entity reach, each worth 4.0. The constructor registers both, and the other overrides return
 * fixed values.
 */
package net.zenvolin.compatartifacts.compats.ecologics.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import java.util.UUID;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;

public class EnchantCrabClaw extends WearableArtifactItem {
    /**
     * Fixed UUIDs give each reach modifier a stable identity, so applying and removing the claw
     * targets the same modifier each time rather than a new one.
     */
    private static final UUID BLOCK_REACH_UUID = UUID.fromString("5b7f6c8a-6b3c-4b98-8a0a-111111111111");
    private static final UUID ENTITY_REACH_UUID = UUID.fromString("7e2f49a1-9a9e-4e3c-bf0a-222222222222");

    @Override
    protected String getTooltipItemName() {
        return "enchant_crab_claw";
    }

    public EnchantCrabClaw() {
            addAttributeModifier(ArtifactAttributeModifier.create(ForgeMod.BLOCK_REACH.get(), BLOCK_REACH_UUID, "EnchantCrabClawBlockReach", () -> 4.0D));
            addAttributeModifier(ArtifactAttributeModifier.create(ForgeMod.ENTITY_REACH.get(), ENTITY_REACH_UUID, "EnchantCrabClawEntityReach", () -> 4.0D));
        }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
