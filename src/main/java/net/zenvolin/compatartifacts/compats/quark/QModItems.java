/*
 * Registers seven items for the quark compat under the compatartifacts namespace and spreads them
 * over three creative tabs. A DeferredRegister builds each item from its supplier when
 * registration fires, and a tab listener fills the tabs; register hooks both up on the mod event
 * bus. Every tab listing is gated by CompatGate for the quark key, but the items are registered
 * either way.
 */
package net.zenvolin.compatartifacts.compats.quark;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.quark.item.BetterBuildersTea;
import net.zenvolin.compatartifacts.compats.quark.item.EternalCrabLeg;
import net.zenvolin.compatartifacts.compats.quark.item.EverlastingCrabLeg;
import net.zenvolin.compatartifacts.compats.quark.item.FlameBead;
import net.zenvolin.compatartifacts.compats.quark.item.LuckForgottenHat;
import net.zenvolin.compatartifacts.compats.quark.item.MegaEnchantFruit;
import net.zenvolin.compatartifacts.compats.quark.item.RainbowCorundum;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QModItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    /**
     * The registry name is the string argument, which can differ from the field or class name, for
     * example better_builder_tea for BetterBuildersTea and luck_forgotten_hat for LUCK_FORGOTTEN.
     */
    public static final RegistryObject<Item> RAINBOW_CORUNDUM = ITEMS.register("rainbow_corundum", () -> new RainbowCorundum());
    public static final RegistryObject<Item> BETTER_BUILDER_TEA = ITEMS.register("better_builder_tea", () -> new BetterBuildersTea());
    public static final RegistryObject<Item> FLAME_BEAD = ITEMS.register("flame_bead", () -> new FlameBead());
    /**
     * Typed as WearableArtifactItem, while the other fields are held as plain Item.
     */
    public static final RegistryObject<WearableArtifactItem> LUCK_FORGOTTEN = ITEMS.register("luck_forgotten_hat", () -> new LuckForgottenHat());
    public static final RegistryObject<Item> MEGA_ENCHANT_FRUIT = ITEMS.register("mega_enchant_fruit", () -> new MegaEnchantFruit());
    public static final RegistryObject<Item> EVERLASTING_CRAB_LEG = ITEMS.register("everlasting_crab_leg", () -> new EverlastingCrabLeg());
    public static final RegistryObject<Item> ETERNAL_CRAB_LEG = ITEMS.register("eternal_crab_leg", () -> new EternalCrabLeg());

    /**
     * Called for each tab being built. Each block checks a different tab key and checks the gate
     * again: f_256869_ gets four items, f_256797_ gets the hat and f_256839_ gets both crab legs,
     * in the order written.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256869_ && CompatGate.enabled("compatartifacts", "quark")) {
            event.accept(RAINBOW_CORUNDUM);
            event.accept(BETTER_BUILDER_TEA);
            event.accept(FLAME_BEAD);
            event.accept(MEGA_ENCHANT_FRUIT);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "quark")) {
            event.accept(LUCK_FORGOTTEN);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256839_ && CompatGate.enabled("compatartifacts", "quark")) {
            event.accept(EVERLASTING_CRAB_LEG);
            event.accept(ETERNAL_CRAB_LEG);
        }
    }

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
        modBus.addListener(QModItems::addCreative);
    }
}
