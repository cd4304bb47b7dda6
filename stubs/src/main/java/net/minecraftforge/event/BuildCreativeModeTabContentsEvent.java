// Stand-in for Forge net.minecraftforge.event.BuildCreativeModeTabContentsEvent: collects one creative tab's stacks.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    public void accept(Supplier<? extends ItemLike> item) { accept(item.get()); }

    public void accept(ItemLike item) { entries.add(new ItemStack(item)); }

    /**
     * Forge returns a mutable map of stacks to tab visibility here.
     */
    public List<ItemStack> getEntries() { return Collections.unmodifiableList(entries); }
}
