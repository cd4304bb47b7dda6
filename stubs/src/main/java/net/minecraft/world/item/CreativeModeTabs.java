// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.CreativeModeTabs: the four vanilla tabs the sources fill.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256797_ = tab("combat");
    public static final ResourceKey<CreativeModeTab> f_256839_ = tab("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> f_256869_ = tab("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> f_256968_ = tab("ingredients");

    /**
     * Returns just these four keys; vanilla's allTabs returns the registered tab objects
     * themselves.
     */
    public static List<ResourceKey<CreativeModeTab>> allTabs() { return List.of(f_256797_, f_256839_, f_256869_, f_256968_); }

    private static ResourceKey<CreativeModeTab> tab(String id) {
        ResourceLocation rl = new ResourceLocation("minecraft", id);
        if (!BuiltInRegistries.CREATIVE_MODE_TAB.containsKey(rl))
            BuiltInRegistries.CREATIVE_MODE_TAB.register(rl, new CreativeModeTab());
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, rl);
    }
}
