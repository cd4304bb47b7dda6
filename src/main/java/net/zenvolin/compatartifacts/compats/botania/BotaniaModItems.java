/*
 * Registers the five Botania compat items under the compatartifacts namespace and puts them into
 * creative tabs. The static RegistryObject fields are handles that the deferred register fills
 * only after register has attached it to the mod event bus, so they should not be resolved before
 * then. The creative listener checks CompatGate every time tabs are built, but the items are
 * registered whether or not the gate is on.
 */
package net.zenvolin.compatartifacts.compats.botania;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.botania.item.GaiaPickaxe;
import net.zenvolin.compatartifacts.compats.botania.item.GaiaSword;
import net.zenvolin.compatartifacts.compats.botania.item.GoldenLotus;
import net.zenvolin.compatartifacts.compats.botania.item.InfinityManaBottle;
import net.zenvolin.compatartifacts.compats.botania.item.ManaGoggles;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BotaniaModItems {
    /**
     * This one register holds all five entries, and nothing is added to the game until register
     * hands it to the mod bus.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    public static final RegistryObject<Item> INFINITY_MANA_BOTTLE = ITEMS.register("infinity_mana_bottle", InfinityManaBottle::new);
    public static final RegistryObject<Item> GAIA_SWORD = ITEMS.register("gaia_sword", GaiaSword::new);
    public static final RegistryObject<Item> GAIA_PICKAXE = ITEMS.register("gaia_pickaxe", GaiaPickaxe::new);
    public static final RegistryObject<Item> GOLDEN_LOTUS = ITEMS.register("golden_lotus", GoldenLotus::new);
    /**
     * The field is declared as WearableArtifactItem instead of Item, so callers can use the
     * wearable API without a cast.
     */
    public static final RegistryObject<WearableArtifactItem> MANA_GOGGLES = ITEMS.register("mana_goggles", ManaGoggles::new);

    /**
     * Runs once for each creative tab being built. The tab key is compared by identity against
     * four CreativeModeTabs constants, so a tab that matches none of them gets nothing, and with
     * the botania gate off no tab receives these items.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256839_ && CompatGate.enabled("compatartifacts", "botania")) {
            event.accept(INFINITY_MANA_BOTTLE);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256869_ && CompatGate.enabled("compatartifacts", "botania")) {
            event.accept(GAIA_PICKAXE);
        }
        // This tab is the only one that receives two entries.
        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "botania")) {
            event.accept(GAIA_SWORD);
            event.accept(MANA_GOGGLES);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256968_ && CompatGate.enabled("compatartifacts", "botania")) {
            event.accept(GOLDEN_LOTUS);
        }
    }

    /**
     * Both steps are needed: without the first, the RegistryObjects never resolve, and without the
     * second, the items never appear in any tab.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
        modBus.addListener(BotaniaModItems::addCreative);
    }
}
