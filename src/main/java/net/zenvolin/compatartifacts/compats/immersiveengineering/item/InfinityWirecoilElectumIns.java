/*
 * Artifact item that reports itself as non-cosmetic and otherwise keeps ArtifactItem behaviour.
 */
package net.zenvolin.compatartifacts.compats.immersiveengineering.item;

import artifacts.item.ArtifactItem;

public class InfinityWirecoilElectumIns extends ArtifactItem {
    @Override
    public boolean isCosmetic() {
        return false;
    }
}
