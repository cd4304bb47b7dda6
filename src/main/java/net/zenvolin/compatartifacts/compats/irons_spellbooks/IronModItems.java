/*
 * Registers nine Iron's Spellbooks compatibility items in the compatartifacts namespace: two plain
 * Item entries, six WearableArtifactItem entries and one ArmorItem helmet. It uses the same
 * register-then-list flow as the Immersive Engineering items. The register method attaches the
 * deferred register and the tab listener to the mod bus. The listener puts seven items in one
 * creative tab and the belt and helmet in another, but only while CompatGate reports
 * irons_spellbooks enabled. Registration happens whatever the gate says.
 */
package net.zenvolin.compatartifacts.compats.irons_spellbooks;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.irons_spellbooks.armor.DragonArmorMaterials;
import net.zenvolin.compatartifacts.compats.irons_spellbooks.item.ArcaneHat;
import net.zenvolin.compatartifacts.compats.irons_spellbooks.item.BloodVialNecklace;
import net.zenvolin.compatartifacts.compats.irons_spellbooks.item.DivinePearlRing;
import net.zenvolin.compatartifacts.compats.irons_spellbooks.item.DragonHelmet;
import net.zenvolin.compatartifacts.compats.irons_spellbooks.item.FrozenBelt;
import net.zenvolin.compatartifacts.compats.irons_spellbooks.item.InfinityFlameManaRegen;
import net.zenvolin.compatartifacts.compats.irons_spellbooks.item.InfinityManaRegen;
import net.zenvolin.compatartifacts.compats.irons_spellbooks.item.LightningPendant;
import net.zenvolin.compatartifacts.compats.irons_spellbooks.item.PermafrostPendant;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IronModItems {

    /**
     * Must be declared before the fields below, since their static initializers call
     * ITEMS.register.
     */
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    public static final RegistryObject<Item> INFINITY_MANA_REGEN = ITEMS.register("infinity_mana_regen",
            () -> new InfinityManaRegen());

    /**
     * A constructor reference works as the supplier because these classes are built with no
     * arguments.
     */
    public static final RegistryObject<WearableArtifactItem> ARCANE_HAT =
            ITEMS.register("arcane_hat", ArcaneHat::new);
    public static final RegistryObject<WearableArtifactItem> BLOOD_VIAL_NECKLACE =
            ITEMS.register("blood_vial_necklace", BloodVialNecklace::new);

    // ===== IRONS' SPELLBOOKS =====
    public static final RegistryObject<Item> INFINITY_FLAME_MANA_REGEN = ITEMS.register(
            "infinity_flame_mana_regen",
            () -> new InfinityFlameManaRegen());
    
    public static final RegistryObject<WearableArtifactItem> PERMAFROST_PENDANT =
            ITEMS.register("permafrost_pendant", PermafrostPendant::new);
    public static final RegistryObject<WearableArtifactItem> DIVINE_PEARL_RING =
            ITEMS.register("divine_pearl_ring", DivinePearlRing::new);
    public static final RegistryObject<WearableArtifactItem> LIGHTNING_PENDANT =
            ITEMS.register("lightning_pendant", LightningPendant::new);
    public static final RegistryObject<WearableArtifactItem> FROZEN_BELT =
            ITEMS.register("frozen_belt", FrozenBelt::new);
    
    /**
     * The id is dragonskin_helmet, not the field name, and the helmet is built with the DRAGON
     * material and a fresh Item.Properties each time the supplier runs.
     */
    public static final RegistryObject<ArmorItem> DRAGON_HELMET =
            ITEMS.register("dragonskin_helmet",
                    () -> new DragonHelmet(DragonArmorMaterials.DRAGON, new Item.Properties()));

    /**
     * Called once for each tab being built. Each block matches one tab key and checks the gate,
     * and an unmatched tab or a disabled gate adds nothing.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {

        if (event.getTabKey() == CreativeModeTabs.f_256869_
                && CompatGate.enabled("compatartifacts", "irons_spellbooks")) {
            // The items appear in the tab in this order.
            event.accept(INFINITY_MANA_REGEN);
            event.accept(ARCANE_HAT);
            event.accept(BLOOD_VIAL_NECKLACE);
            event.accept(INFINITY_FLAME_MANA_REGEN);
            event.accept(PERMAFROST_PENDANT);
            event.accept(DIVINE_PEARL_RING);
            event.accept(LIGHTNING_PENDANT);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256797_
                && CompatGate.enabled("compatartifacts", "irons_spellbooks")) {
            // FROZEN_BELT goes in the second tab with the helmet, not with the other wearables
            // listed above.
            event.accept(FROZEN_BELT);
            event.accept(DRAGON_HELMET);
        }

    }

    public static void register(IEventBus modBus) {
        // Must be called before the item registry fires, or the suppliers above never run.
        ITEMS.register(modBus);
        modBus.addListener(IronModItems::addCreative);
    }
}
