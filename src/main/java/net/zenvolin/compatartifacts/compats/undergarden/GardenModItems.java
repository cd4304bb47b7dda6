/*
 * Registers five items under the "compatartifacts" namespace through one deferred register and
 * puts them into three creative tabs. Each RegistryObject is only a handle: its supplier runs when
 * the deferred register fires on the mod bus. Because of this, register must be given the mod
 * event bus before the items exist. The same call adds addCreative as a listener. For every
 * tab-building event, addCreative compares the tab key and checks the "undergarden" CompatGate
 * flag before it adds any items.
 */
package net.zenvolin.compatartifacts.compats.undergarden;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.undergarden.item.EnchantUndergardenMusicDisc;
import net.zenvolin.compatartifacts.compats.undergarden.item.ForgottenMultiTool;
import net.zenvolin.compatartifacts.compats.undergarden.item.HeartForgottenSword;
import net.zenvolin.compatartifacts.compats.undergarden.item.MaxTemplate;
import net.zenvolin.compatartifacts.compats.undergarden.item.ToughTwistytwig;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GardenModItems {
    /**
     * Shared by all entries below, which have no effect until register(modBus) attaches this
     * register to a bus.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    public static final RegistryObject<Item> ENCHANT_UNDERGARDEN_MUSIC_DISC = ITEMS.register("enchant_undergarden_music_disc",
            () -> new EnchantUndergardenMusicDisc());

    public static final RegistryObject<Item> HEART_FORGOTTEN_SWORD = ITEMS.register("heart_forgotten_sword",
            () -> new HeartForgottenSword(Tiers.NETHERITE, 10 , -2.4f, new Item.Properties().m_41486_()));

    public static final RegistryObject<Item> MAX_TEMPLATE = ITEMS.register("max_template",
            () -> new MaxTemplate());

    public static final RegistryObject<Item> FORGOTTEN_MULTITOOL = ITEMS.register("forgotten_multitool",
            () -> new ForgottenMultiTool());

    /**
     * Typed as WearableArtifactItem so callers get the wearable type without a cast, while the
     * register still stores it as an Item.
     */
    public static final RegistryObject<WearableArtifactItem> TOUGH_TWISTYTWIG = ITEMS.register("tough_twistytwig",
            () -> new ToughTwistytwig());

    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The gate only decides tab entries, so with it off the items stay registered and are
        // simply left out of every tab.
        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "undergarden")) {
            event.accept(ENCHANT_UNDERGARDEN_MUSIC_DISC);
            event.accept(HEART_FORGOTTEN_SWORD);
            event.accept(MAX_TEMPLATE);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256869_ && CompatGate.enabled("compatartifacts", "undergarden")) {
            event.accept(FORGOTTEN_MULTITOOL);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256968_ && CompatGate.enabled("compatartifacts", "undergarden")) {
            event.accept(TOUGH_TWISTYTWIG);
        }
    }

    /**
     * Attaches both the register and the tab listener to the same bus, and both must happen before
     * registry and tab events fire.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
        modBus.addListener(GardenModItems::addCreative);
    }

}
