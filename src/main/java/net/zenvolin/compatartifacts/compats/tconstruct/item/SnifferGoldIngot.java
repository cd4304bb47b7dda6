/*
 * An artifact item with no behavior of its own beyond reporting itself as non-cosmetic.
 */
package net.zenvolin.compatartifacts.compats.tconstruct.item;

import artifacts.item.ArtifactItem;

public class SnifferGoldIngot extends ArtifactItem{
    @Override
    public boolean isCosmetic() {
        return false;
    }
}
