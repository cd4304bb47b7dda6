/*
 * Registers five items for the mowziesmobs compat under the compatartifacts namespace and lists
 * them in one creative tab. Each RegistryObject field is a handle that is filled in when the
 * deferred register fires, and its supplier builds the item instance at that point. register must
 * be called with the mod event bus for the items to be registered and for addCreative to be heard.
 * CompatGate only controls the tab listing; the items are registered either way.
 */
package net.zenvolin.compatartifacts.compats.mowziesmobs;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.mowziesmobs.item.FrostBottle;
import net.zenvolin.compatartifacts.compats.mowziesmobs.item.LuminousJellyBottle;
import net.zenvolin.compatartifacts.compats.mowziesmobs.item.NagaFangPendant;
import net.zenvolin.compatartifacts.compats.mowziesmobs.item.SunsNecklace;
import net.zenvolin.compatartifacts.compats.mowziesmobs.item.TinnedFoliaath;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobsModItems {
    /**
     * Every field below uses this register. QModItems also registers names in the compatartifacts
     * namespace, so names must not clash across the two classes.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    public static final RegistryObject<WearableArtifactItem> NAGA_FANG_PENDANT = ITEMS.register("naga_fang_pendant",
            () -> new NagaFangPendant());

    public static final RegistryObject<WearableArtifactItem> SUNS_NECKLACE = ITEMS.register("suns_necklace",
            () -> new SunsNecklace());

    public static final RegistryObject<Item> TINNED_FOLIAATH = ITEMS.register("tinned_foliaath",
            () -> new TinnedFoliaath());

    public static final RegistryObject<WearableArtifactItem> FROST_BOTTLE = ITEMS.register("frost_bottle",
            () -> new FrostBottle());

    public static final RegistryObject<WearableArtifactItem> LUMINOUS_JELLY_BOTTLE = ITEMS.register("luminous_jelly_bottle",
            () -> new LuminousJellyBottle());

    /**
     * Runs once for each tab being built. The five items are appended, in the order written, only
     * for tab f_256869_ and only when CompatGate.enabled returns true for the mowziesmobs key.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256869_ && CompatGate.enabled("compatartifacts", "mowziesmobs")) {
            event.accept(NAGA_FANG_PENDANT);
            event.accept(SUNS_NECKLACE);
            event.accept(TINNED_FOLIAATH);
            event.accept(FROST_BOTTLE);
            event.accept(LUMINOUS_JELLY_BOTTLE);
        }
    }

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
        modBus.addListener(MobsModItems::addCreative);
    }
}
