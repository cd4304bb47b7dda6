/*
 * Declares five items in the compatartifacts namespace through one deferred register and lists
 * them in creative tabs. Nothing is built at class load: each supplier runs only after
 * register(IEventBus) attaches the register to the mod bus. addCreative then puts the apple in the
 * f_256839_ tab and the four wearables in the f_256797_ tab, but only while
 * CompatGate.enabled("compatartifacts", "cataclysm") is true. Registration itself is not gated, so
 * the items exist even when their tab entries are skipped.
 */
package net.zenvolin.compatartifacts.compats.cataclysm;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.cataclysm.item.AmuletofDrop;
import net.zenvolin.compatartifacts.compats.cataclysm.item.AncientMetalPendant;
import net.zenvolin.compatartifacts.compats.cataclysm.item.DeathEye;
import net.zenvolin.compatartifacts.compats.cataclysm.item.EternalAbyssalApple;
import net.zenvolin.compatartifacts.compats.cataclysm.item.MetalClaws;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CataclysmModItems {

   /**
    * Every id below is created in the "compatartifacts" namespace, for example
    * "compatartifacts:death_eye".
    */
   private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

// Items   
    public static final RegistryObject<Item> ETERNAL_ABYSSAL_APPLE = ITEMS.register("eternal_abyssal_apple", () -> new EternalAbyssalApple());
    public static final RegistryObject<WearableArtifactItem> ANCIENT_METAL_PENDANT = ITEMS.register("ancient_metal_pendant", () -> new AncientMetalPendant());
    public static final RegistryObject<WearableArtifactItem> DEATH_EYE = ITEMS.register("death_eye", () -> new DeathEye());
    public static final RegistryObject<WearableArtifactItem> AMULET_OF_DROP = ITEMS.register("amulet_of_drop", () -> new AmuletofDrop());
    public static final RegistryObject<WearableArtifactItem> METAL_CLAWS = ITEMS.register("metal_claws", () -> new MetalClaws());

    /**
     * Runs once per tab build. Each line checks the tab key and the gate on its own, so an event
     * for any other tab adds nothing.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {


        if (event.getTabKey() == CreativeModeTabs.f_256839_ && CompatGate.enabled("compatartifacts", "cataclysm")) {event.accept(ETERNAL_ABYSSAL_APPLE); };

        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "cataclysm")) {event.accept(ANCIENT_METAL_PENDANT); }; 
        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "cataclysm")) {event.accept(DEATH_EYE); }; 
        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "cataclysm")) {event.accept(AMULET_OF_DROP); }; 
        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "cataclysm")) {event.accept(METAL_CLAWS); }; 
    }

    public static void register(IEventBus modBus) {
        // The register is attached first so the items register on this bus, and the tab listener
        // is added after it. Without this call the RegistryObjects are never filled.
        ITEMS.register(modBus);
        modBus.addListener(CataclysmModItems::addCreative);
    }
}
