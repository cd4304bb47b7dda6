/*
 * Registers seven Twilight Forest compat items under the compatartifacts namespace and lists them
 * in creative tabs when the twilightforest compat gate is on. INFINITY_LIGHT and
 * INFINITY_CARMINITE are typed as plain Item, matching their ArtifactItem base, while the other
 * five are wearable artifacts. register attaches the deferred register and the tab listener to the
 * mod bus, and the RegistryObject fields resolve only after that has happened.
 */
package net.zenvolin.compatartifacts.compats.twilightforest;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.twilightforest.item.CharmofKnifhtMetal;
import net.zenvolin.compatartifacts.compats.twilightforest.item.CloudLargeBottle;
import net.zenvolin.compatartifacts.compats.twilightforest.item.FieryClaws;
import net.zenvolin.compatartifacts.compats.twilightforest.item.InfinityCarminit;
import net.zenvolin.compatartifacts.compats.twilightforest.item.InfinityLight;
import net.zenvolin.compatartifacts.compats.twilightforest.item.KnightmetalTiara;
import net.zenvolin.compatartifacts.compats.twilightforest.item.SteeleafClaws;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForestModItems {
    
    /**
     * Names queued here must not clash with any other register using the same compatartifacts
     * namespace.
     */
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(
                ForgeRegistries.ITEMS,
                "compatartifacts"
            );

    public static final RegistryObject<Item> INFINITY_LIGHT = ITEMS.register(
        "infinity_light",
        InfinityLight::new
    );

    public static final RegistryObject<WearableArtifactItem> CHARM_OF_KNIGHTMETAL = ITEMS.register(
        "charm_of_knightmetal",
        CharmofKnifhtMetal::new
    );
    /**
     * Registry name matches the string CloudLargeBottle returns as its tooltip item name.
     */
    public static final RegistryObject<WearableArtifactItem> CLOUD_LARGE_BOTTLE = ITEMS.register(
        "cloud_in_a_large_bottle",
        CloudLargeBottle::new
    );
    public static final RegistryObject<Item> INFINITY_CARMINITE = ITEMS.register(
        "infinity_carminite",
        InfinityCarminit::new
    );
    public static final RegistryObject<WearableArtifactItem> STEELEAF_CLAWS = ITEMS.register(
        "steeleaf_claws",
        SteeleafClaws::new
    );
    public static final RegistryObject<WearableArtifactItem> FIERY_CLAWS = ITEMS.register(
        "fiery_claws",
        FieryClaws::new
    );
    public static final RegistryObject<WearableArtifactItem> KNIGHTMETAL_TIARA = ITEMS.register(
        "knightmetal_tiara",
        KnightmetalTiara::new
    );

    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The light goes to one tab and the other six to a second; each branch checks the gate
        // itself, so with it off neither tab gets these items.
        if (event.getTabKey() == CreativeModeTabs.f_256839_ && CompatGate.enabled("compatartifacts", "twilightforest")) {
            event.accept(INFINITY_LIGHT);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "twilightforest")) {
            event.accept(CHARM_OF_KNIGHTMETAL);
            event.accept(CLOUD_LARGE_BOTTLE);
            event.accept(INFINITY_CARMINITE);
            event.accept(STEELEAF_CLAWS);
            event.accept(FIERY_CLAWS);
            event.accept(KNIGHTMETAL_TIARA);
        }
    }

    /**
     * Without this call the fields never resolve and no tab receives these items.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
        modBus.addListener(ForestModItems::addCreative);
    }

}
