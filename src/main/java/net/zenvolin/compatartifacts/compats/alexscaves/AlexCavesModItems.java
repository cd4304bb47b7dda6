/*
 * Registers the alexscaves compatibility items under the compatartifacts namespace through one
 * deferred register and lists them in creative tabs. register must be given the mod event bus. It
 * attaches the deferred register, which builds each item from its supplier when the item registry
 * fires, and then adds the creative-tab listener. The listener checks CompatGate for the
 * alexscaves compat before adding anything, so a disabled compat keeps the items registered but
 * leaves them out of every tab.
 */
package net.zenvolin.compatartifacts.compats.alexscaves;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.alexscaves.item.AmberTotem;
import net.zenvolin.compatartifacts.compats.alexscaves.item.AntiNuclearNecklace;
import net.zenvolin.compatartifacts.compats.alexscaves.item.CharmOfMagnet;
import net.zenvolin.compatartifacts.compats.alexscaves.item.ChocolateClaws;
import net.zenvolin.compatartifacts.compats.alexscaves.item.InfinityLollipop;
import net.zenvolin.compatartifacts.compats.alexscaves.item.LegendMagicConch;
import net.zenvolin.compatartifacts.compats.alexscaves.item.PearlPendant;
import net.zenvolin.compatartifacts.compats.alexscaves.item.PewenDagger;
import net.zenvolin.compatartifacts.compats.alexscaves.item.PolymerRelic;
import net.zenvolin.compatartifacts.compats.alexscaves.item.VesperWings;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AlexCavesModItems {
    /**
     * Every RegistryObject below goes through this single register, and none of them holds an item
     * until the register has been attached to the bus.
     */
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    public static final RegistryObject<Item> INFINITY_LOLLIPOP =
            ITEMS.register("infinity_lollipop", InfinityLollipop::new);

    public static final RegistryObject<Item> AMBER_TOTEM =
            ITEMS.register("amber_totem", () -> new AmberTotem(() -> 6000, () -> true));

    public static final RegistryObject<WearableArtifactItem> ANTI_NUCLEAR_NECKLACE =
            ITEMS.register("anti_nuclear_necklace", AntiNuclearNecklace::new);

    public static final RegistryObject<WearableArtifactItem> CHARM_OF_MAGNET =
            ITEMS.register("charm_of_magnet", CharmOfMagnet::new);

    public static final RegistryObject<WearableArtifactItem> PEARL_PENDANT =
            ITEMS.register("pearl_pendant", PearlPendant::new);

    public static final RegistryObject<WearableArtifactItem> CHOCOLATE_CLAWS =
            ITEMS.register("chocolate_claws", ChocolateClaws::new);

    public static final RegistryObject<WearableArtifactItem> LEGEND_MAGIC_CONCH =
            ITEMS.register("legend_magic_conch", LegendMagicConch::new);

    public static final RegistryObject<Item> PEWEN_DAGGER =
            ITEMS.register("pewen_dagger", PewenDagger::new);

    public static final RegistryObject<WearableArtifactItem> POLYMER_RELIC =
            ITEMS.register("polymer_relic", PolymerRelic::new);

    public static final RegistryObject<Item> VESPER_WINGS =
            ITEMS.register("vesper_wings", () -> new VesperWings(new Item.Properties()));

    /**
     * Each branch matches one tab key, so an event for any other tab adds nothing. The lollipop
     * goes to f_256839_, the totem, the wearables and the wings go to f_256869_, and the dagger
     * goes to f_256797_, in the order the accept calls are made.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256839_ && CompatGate.enabled("compatartifacts", "alexscaves")) {
            event.accept(INFINITY_LOLLIPOP);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256869_ && CompatGate.enabled("compatartifacts", "alexscaves")) {
            event.accept(AMBER_TOTEM);
            event.accept(ANTI_NUCLEAR_NECKLACE);
            event.accept(CHARM_OF_MAGNET);
            event.accept(PEARL_PENDANT);
            event.accept(CHOCOLATE_CLAWS);
            event.accept(LEGEND_MAGIC_CONCH);
            event.accept(POLYMER_RELIC);
            event.accept(VESPER_WINGS);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "alexscaves")) {
            event.accept(PEWEN_DAGGER);
        }
    }

    public static void register(IEventBus modBus) {
        // The deferred register is attached to the bus before the listener is added. Both calls
        // need the mod bus, not the Forge event bus.
        ITEMS.register(modBus);
        modBus.addListener(AlexCavesModItems::addCreative);
    }
}
