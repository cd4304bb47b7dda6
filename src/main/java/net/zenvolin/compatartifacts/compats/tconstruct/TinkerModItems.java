/*
 * Registers seven compatartifacts items through one DeferredRegister and lists them in two
 * creative tabs. Each RegistryObject field is declared against ITEMS when the class loads, but
 * nothing is created until register hands ITEMS to the mod event bus. That same call subscribes
 * addCreative, which adds the mob artifact and ingot to one tab and the five slingshots to
 * another, each group only when CompatGate.enabled returns true for the tconstruct compat.
 */
package net.zenvolin.compatartifacts.compats.tconstruct;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.tconstruct.item.BloodSlingshot;
import net.zenvolin.compatartifacts.compats.tconstruct.item.EarthSlimeSlingshot;
import net.zenvolin.compatartifacts.compats.tconstruct.item.EnderSlimeSlingshot;
import net.zenvolin.compatartifacts.compats.tconstruct.item.IchorSlingshot;
import net.zenvolin.compatartifacts.compats.tconstruct.item.MobArtifact;
import net.zenvolin.compatartifacts.compats.tconstruct.item.SkySlimeSlingshot;
import net.zenvolin.compatartifacts.compats.tconstruct.item.SnifferGoldIngot;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TinkerModItems {
    /**
     * Every field below registers against this one register, so it must stay declared above them;
     * static fields initialize in textual order, and a field reading ITEMS earlier would find
     * null.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    public static final RegistryObject<Item> MOB_ARTIFACT = ITEMS.register("mob_artifact", MobArtifact::new);
    public static final RegistryObject<Item> BLOOD_SLINGSHOT = ITEMS.register("blood_slingshot", BloodSlingshot::new);
    public static final RegistryObject<Item> EARTHSLIME_SLINGSHOT = ITEMS.register("earthslime_slingshot", EarthSlimeSlingshot::new);
    public static final RegistryObject<Item> ICHOR_SLINGSHOT = ITEMS.register("ichor_slingshot", IchorSlingshot::new);
    public static final RegistryObject<Item> ENDERSLIME_SLINGSHOT = ITEMS.register("enderslime_slingshot", EnderSlimeSlingshot::new);
    public static final RegistryObject<Item> SKYSLIME_SLINGSHOT = ITEMS.register("skyslime_slingshot", SkySlimeSlingshot::new);
    public static final RegistryObject<Item> SNIFFER_GOLD_INGOT = ITEMS.register("sniffer_gold_ingot", SnifferGoldIngot::new);

    /**
     * The gate is checked on each event rather than at registration, so the items stay registered
     * either way and only their tab listing depends on it; a tab key matching neither constant
     * gets nothing.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            if (CompatGate.enabled("compatartifacts", "tconstruct")) {
                event.accept(MOB_ARTIFACT);
                event.accept(SNIFFER_GOLD_INGOT);
            }
        }
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            if (CompatGate.enabled("compatartifacts", "tconstruct")) {
                event.accept(BLOOD_SLINGSHOT);
                event.accept(EARTHSLIME_SLINGSHOT);
                event.accept(ICHOR_SLINGSHOT);
                event.accept(ENDERSLIME_SLINGSHOT);
                event.accept(SKYSLIME_SLINGSHOT);
            }
        }
    }

    /**
     * Call once with the mod event bus during setup; without it the registry entries are never
     * created and addCreative never runs.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
        modBus.addListener(TinkerModItems::addCreative);
    }
}
