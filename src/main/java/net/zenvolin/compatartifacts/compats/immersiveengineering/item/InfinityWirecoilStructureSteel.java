/*
 * Artifact item that reports itself as non-cosmetic and otherwise keeps the rest of ArtifactItem's
 * behaviour.
 */
package net.zenvolin.compatartifacts.compats.immersiveengineering.item;

import artifacts.item.ArtifactItem;

public class InfinityWirecoilStructureSteel extends ArtifactItem {
    @Override
    public boolean isCosmetic() {
        return false;
    }
}
