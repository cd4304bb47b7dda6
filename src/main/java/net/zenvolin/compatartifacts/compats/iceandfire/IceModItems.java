/*
 * Registers nine items (four everlasting heart foods, a dagger and four Phantasmal armor pieces)
 * in one deferred item register under the compatartifacts namespace, and lists them in two
 * creative tabs. register has to be called with the mod event bus before item registration runs.
 * It attaches the deferred register, so each supplier below runs when Forge builds the item
 * registry, and it subscribes addCreative. Each public RegistryObject is a handle that resolves to
 * its item only once that registration has happened.
 */
package net.zenvolin.compatartifacts.compats.iceandfire;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.iceandfire.armor.PhantasmalArmor;
import net.zenvolin.compatartifacts.compats.iceandfire.armor.PhantasmalArmorMaterials;
import net.zenvolin.compatartifacts.compats.iceandfire.item.EternalDragonHeart;
import net.zenvolin.compatartifacts.compats.iceandfire.item.EternalHydraHeart;
import net.zenvolin.compatartifacts.compats.iceandfire.item.EternalIceDragonHeart;
import net.zenvolin.compatartifacts.compats.iceandfire.item.EternalLightingDragonHeart;
import net.zenvolin.compatartifacts.compats.iceandfire.item.HydraDaggerItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IceModItems {

    /**
     * Every path registered here becomes an id such as compatartifacts:hydra_dagger, so paths must
     * be unique within this register.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    public static final RegistryObject<Item> ETERNAL_DRAGON_HEART = ITEMS.register(
            "eternal_dragon_heart",
            () -> new EternalDragonHeart() );

    public static final RegistryObject<Item> ETERNAL_HYDRA_HEART = ITEMS.register(
            "eternal_hydra_heart",
            () -> new EternalHydraHeart() );

    public static final RegistryObject<Item> ETERNAL_ICE_DRAGON_HEART = ITEMS.register(
            "eternal_ice_dragon_heart",
            () -> new EternalIceDragonHeart() );

    public static final RegistryObject<Item> ETERNAL_LIGHTING_DRAGON_HEART = ITEMS.register(
            "eternal_lightning_dragon_heart",
            () -> new EternalLightingDragonHeart() );

    /**
     * The tier and the two numbers go straight to HydraDaggerItem's constructor; m_41486_ is
     * applied to a fresh Item.Properties before it is passed in.
     */
    public static final RegistryObject<Item> HYDRA_DAGGER =  ITEMS.register(
            "hydra_dagger",
            () -> new HydraDaggerItem(Tiers.DIAMOND, 1, -1.0F, (new Item.Properties()).m_41486_()));


    /**
     * All four pieces share the PHANTASMAL material and differ only in ArmorItem.Type, which picks
     * the per-slot stats; PhantasmalArmorSetBonus recognizes pieces by that shared material.
     */
    public static final RegistryObject<ArmorItem> PHANTASMAL_HELMET = ITEMS.register(
            "phantasmal_helmet",
            () -> new PhantasmalArmor(PhantasmalArmorMaterials.PHANTASMAL, ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<ArmorItem> PHANTASMAL_CHESTPLATE = ITEMS.register(
            "phantasmal_chestplate",
            () -> new PhantasmalArmor(PhantasmalArmorMaterials.PHANTASMAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<ArmorItem> PHANTASMAL_LEGGINGS = ITEMS.register(
            "phantasmal_leggings",
            () -> new PhantasmalArmor(PhantasmalArmorMaterials.PHANTASMAL, ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<ArmorItem> PHANTASMAL_BOOTS = ITEMS.register(
            "phantasmal_boots",
            () -> new PhantasmalArmor(PhantasmalArmorMaterials.PHANTASMAL, ArmorItem.Type.BOOTS, new Item.Properties()));


    /**
     * Called once for each creative tab being filled. The tab key is compared by reference with
     * two CreativeModeTabs constants, so the hearts go to one tab and the dagger and armor to the
     * other.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {

        // The gate is checked in both branches, so if it reports disabled no item is added to any
        // tab, though all of them stay registered.
        if (event.getTabKey() == CreativeModeTabs.f_256968_
                && CompatGate.enabled("compatartifacts", "iceandfire")) {
            event.accept(ETERNAL_DRAGON_HEART);
            event.accept(ETERNAL_HYDRA_HEART);
            event.accept(ETERNAL_ICE_DRAGON_HEART);
            event.accept(ETERNAL_LIGHTING_DRAGON_HEART);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256797_
                && CompatGate.enabled("compatartifacts", "iceandfire")) {
            event.accept(HYDRA_DAGGER);
            event.accept(PHANTASMAL_HELMET);
            event.accept(PHANTASMAL_CHESTPLATE);
            event.accept(PHANTASMAL_LEGGINGS);
            event.accept(PHANTASMAL_BOOTS);
        }

    }


        public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
        // The listener's event type is inferred from addCreative's parameter.
        modBus.addListener(IceModItems::addCreative);
    }
}
