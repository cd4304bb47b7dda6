/*
 * Answers whether the given compat mod id is loaded, by querying Forge's ModList.
 */
package net.zenvolin.compatapi.api;

import net.minecraftforge.fml.ModList;

public final class CompatGate {
    private CompatGate() {}

    public static boolean enabled(String modId, String compatModId) {
        return ModList.get().isLoaded(compatModId);
    }
}
