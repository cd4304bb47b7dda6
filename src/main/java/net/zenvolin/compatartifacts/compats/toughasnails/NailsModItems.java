/*
 * Registers the three necklace items under the compatartifacts namespace through a deferred
 * register. The RegistryObject fields are created when the class loads but only resolve after
 * register has attached the deferred register to the mod bus. The same call adds a creative-tab
 * listener that puts all three into one tab when the toughasnails compat gate is enabled.
 */
package net.zenvolin.compatartifacts.compats.toughasnails;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.toughasnails.item.FireNecklace;
import net.zenvolin.compatartifacts.compats.toughasnails.item.IceNecklace;
import net.zenvolin.compatartifacts.compats.toughasnails.item.WaterNecklace;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NailsModItems {

    /**
     * Holds all three entries; nothing reaches the item registry until register passes it the mod
     * bus.
     */
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(
                    ForgeRegistries.ITEMS,
                    "compatartifacts"
            );

    public static final RegistryObject<WearableArtifactItem> ICE_NECKLACE = ITEMS.register(
            "ice_necklace",
            IceNecklace::new
    );
    public static final RegistryObject<WearableArtifactItem> FIRE_NECKLACE = ITEMS.register(
            "fire_necklace",
            FireNecklace::new
    );
    public static final RegistryObject<WearableArtifactItem> WATER_NECKLACE = ITEMS.register(
            "water_necklace",
            WaterNecklace::new
    );

    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Both the tab key and the gate must match; for any other tab or with the gate off nothing
        // is added.
        if (event.getTabKey() == CreativeModeTabs.f_256869_ && CompatGate.enabled("compatartifacts", "toughasnails")) {
            event.accept(ICE_NECKLACE);
            event.accept(FIRE_NECKLACE);
            event.accept(WATER_NECKLACE);
        }
    }

    /**
     * Must be called with the mod bus; without it the fields never resolve and the tab listener
     * never runs.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
        modBus.addListener(NailsModItems::addCreative);
    }

}
