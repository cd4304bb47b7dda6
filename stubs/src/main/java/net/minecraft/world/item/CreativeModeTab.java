// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.CreativeModeTab: a creative tab with its display name.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Component displayName;

    public CreativeModeTab(Component displayName) { this.displayName = displayName; }

    public Component getDisplayName() { return displayName; }
}
