/*
 * Registers the ecologics compat content under the compatartifacts namespace: five artifacts, with
 * infinity_moss typed as a plain Item, and a four-piece coconut armor set. register must run with
 * the mod event bus to create the entries and subscribe addCreative. addCreative puts the
 * artifacts in CreativeModeTabs.f_256869_ and the armor in CreativeModeTabs.f_256797_, in each
 * case only while CompatGate has the ecologics compat enabled. All four armor pieces share
 * CoconutArmorMaterials.COCONUT, which CoconutArmorSetBonus compares against to detect a full set.
 */
package net.zenvolin.compatartifacts.compats.ecologics;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.ecologics.armor.CoconutArmor;
import net.zenvolin.compatartifacts.compats.ecologics.armor.CoconutArmorMaterials;
import net.zenvolin.compatartifacts.compats.ecologics.item.EnchantCrabClaw;
import net.zenvolin.compatartifacts.compats.ecologics.item.FallPenguinFeather;
import net.zenvolin.compatartifacts.compats.ecologics.item.InfinityMoss;
import net.zenvolin.compatartifacts.compats.ecologics.item.SandBottle;
import net.zenvolin.compatartifacts.compats.ecologics.item.SeashellShield;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EcologicsModItems {

    /**
     * This register is separate from the one in CreateModItems but uses the same namespace, so
     * names registered here must not repeat any name registered there, or the two entries would
     * collide in the item registry.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    /**
     * These fields are typed WearableArtifactItem, which compiles only because EnchantCrabClaw,
     * FallPenguinFeather, SandBottle and SeashellShield are subclasses of it. INFINITY_MOSS is
     * typed Item instead.
     */
    public static final RegistryObject<WearableArtifactItem> ENCHANT_CRAB_CLAW = ITEMS.register("enchant_crab_claw", EnchantCrabClaw::new);
    public static final RegistryObject<WearableArtifactItem> FALL_PENGUIN_FEATHER = ITEMS.register("fall_penguin_feather", FallPenguinFeather::new);
    public static final RegistryObject<Item> INFINITY_MOSS = ITEMS.register("infinity_moss", InfinityMoss::new);
    public static final RegistryObject<WearableArtifactItem> SAND_IN_A_BOTTLE = ITEMS.register("sand_in_a_bottle", SandBottle::new);
    public static final RegistryObject<WearableArtifactItem> SEASHELL_SHIELD = ITEMS.register("seashell_shield", SeashellShield::new);
    /**
     * Each supplier builds a fresh Item.Properties, and all four pieces share the COCONUT
     * material. Only the ArmorItem.Type differs, and it decides the slot each piece fits.
     */
    public static final RegistryObject<ArmorItem> COCONUT_HELMET = ITEMS.register("coconut_helmet",
            () -> new CoconutArmor(CoconutArmorMaterials.COCONUT, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<ArmorItem> COCONUT_CHESTPLATE = ITEMS.register("coconut_chestplate",
            () -> new CoconutArmor(CoconutArmorMaterials.COCONUT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<ArmorItem> COCONUT_LEGGINGS = ITEMS.register("coconut_leggings",
            () -> new CoconutArmor(CoconutArmorMaterials.COCONUT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<ArmorItem> COCONUT_BOOTS = ITEMS.register("coconut_boots",
            () -> new CoconutArmor(CoconutArmorMaterials.COCONUT, ArmorItem.Type.BOOTS, new Item.Properties()));


    private static void addCreative(BuildCreativeModeTabContentsEvent event) {

        // Because the tab key is tested first, the gate is only asked when the key matches this
        // branch. The second if repeats the gate call on its own.
        if (event.getTabKey() == CreativeModeTabs.f_256869_ && CompatGate.enabled("compatartifacts", "ecologics")) {

            event.accept(ENCHANT_CRAB_CLAW);
            event.accept(FALL_PENGUIN_FEATHER);
            event.accept(INFINITY_MOSS);
            event.accept(SAND_IN_A_BOTTLE);
            event.accept(SEASHELL_SHIELD);
        }
        // The armor goes into its own tab, apart from the artifacts. Turning off the ecologics
        // gate hides both groups.
        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "ecologics")) {
            event.accept(COCONUT_HELMET);
            event.accept(COCONUT_CHESTPLATE);
            event.accept(COCONUT_LEGGINGS);
            event.accept(COCONUT_BOOTS);
        }

    }


    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        modEventBus.addListener(EcologicsModItems::addCreative);
    }
}
