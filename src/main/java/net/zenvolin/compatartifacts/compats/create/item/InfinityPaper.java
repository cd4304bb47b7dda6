/*
 * Artifact item that reports itself as non-cosmetic and otherwise keeps ArtifactItem behaviour.
 */
package net.zenvolin.compatartifacts.compats.create.item;

import artifacts.item.ArtifactItem;

public class InfinityPaper extends ArtifactItem {
    @Override
    public boolean isCosmetic() {
        return false;
    }
}
