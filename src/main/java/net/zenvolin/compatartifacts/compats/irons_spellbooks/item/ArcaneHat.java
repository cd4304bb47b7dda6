/*
 * Wearable artifact that raises the Iron's Spellbooks maximum-mana attribute by a fixed 500
 * through a single attribute modifier registered when the item is constructed.
 */
package net.zenvolin.compatartifacts.compats.irons_spellbooks.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.UUID;

public class ArcaneHat extends WearableArtifactItem {

  private static final UUID MAX_MANA_UUID = UUID.fromString("6c52b4ba-97b1-4ec6-bc65-123456789abc");
  private static final double MANA_BONUS = 500.0;

  public ArcaneHat() {
    // The amount comes from a lambda that returns MANA_BONUS, and no operation is passed here, so
    // the operation is whatever create chooses.
    addAttributeModifier(ArtifactAttributeModifier.create(
      AttributeRegistry.MAX_MANA.get(),
      MAX_MANA_UUID,
      "Arcane Hat Mana Bonus",
      () -> MANA_BONUS
    ));
  }

  @Override
  protected String getTooltipItemName() {
    return "arcane_hat";
  }

  @Override
  public boolean hasNonCosmeticEffects() {
    return true;
  }
}
