/*
 * Registers eight wire-coil items and two wearable shoe items under the compatartifacts namespace
 * through one deferred item register, then lists them in two creative tabs. The register method
 * wires both halves onto the mod event bus. The deferred register builds each item from its
 * supplier when the item registry fires, and addCreative fills tabs later, as each tab is built.
 * The RegistryObject fields are handles that only hold an item after registration has run. Tab
 * listing is gated by CompatGate for the immersiveengineering key, but registration itself is not
 * gated.
 */
package net.zenvolin.compatartifacts.compats.immersiveengineering;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.immersiveengineering.item.InfinityWirecoilCopper;
import net.zenvolin.compatartifacts.compats.immersiveengineering.item.InfinityWirecoilCopperIns;
import net.zenvolin.compatartifacts.compats.immersiveengineering.item.InfinityWirecoilElectum;
import net.zenvolin.compatartifacts.compats.immersiveengineering.item.InfinityWirecoilElectumIns;
import net.zenvolin.compatartifacts.compats.immersiveengineering.item.InfinityWirecoilRedstone;
import net.zenvolin.compatartifacts.compats.immersiveengineering.item.InfinityWirecoilSteel;
import net.zenvolin.compatartifacts.compats.immersiveengineering.item.InfinityWirecoilStructureRope;
import net.zenvolin.compatartifacts.compats.immersiveengineering.item.InfinityWirecoilStructureSteel;
import net.zenvolin.compatartifacts.compats.immersiveengineering.item.SteelShoes;
import net.zenvolin.compatartifacts.compats.immersiveengineering.item.UraniumPlateShoes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnginModItems {
    /**
     * Declared before the RegistryObject fields because static initializers run top to bottom, and
     * each register call below needs ITEMS already assigned.
     */
    private static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    /**
     * The supplier runs when the registry fires, not here. The string is the path of the item's
     * id, so it must stay unique across every register using the compatartifacts namespace,
     * including the Iron's Spellbooks one.
     */
    public static final RegistryObject<Item> INFINITY_WIRECOIL_COPPER = ITEMS.register(
        "infinity_wirecoil_copper",
        () -> new InfinityWirecoilCopper()
    );
    public static final RegistryObject<Item> INFINITY_WIRECOIL_ELECTRUM = ITEMS.register(
        "infinity_wirecoil_electrum",
        () -> new InfinityWirecoilElectum()
    );

    public static final RegistryObject<Item> INFINITY_WIRECOIL_STEEL = ITEMS.register(
        "infinity_wirecoil_steel",
        () -> new InfinityWirecoilSteel()
    );
    public static final RegistryObject<Item> INFINITY_WIRECOIL_COPPER_INS = ITEMS.register(
        "infinity_wirecoil_copper_ins",
        () -> new InfinityWirecoilCopperIns()
    );
    public static final RegistryObject<Item> INFINITY_WIRECOIL_ELECTRUM_INS = ITEMS.register(
        "infinity_wirecoil_electrum_ins",
        () -> new InfinityWirecoilElectumIns()
    );

    public static final RegistryObject<Item> INFINITY_WIRECOIL_REDSTONE = ITEMS.register(
        "infinity_wirecoil_redstone",
        () -> new InfinityWirecoilRedstone()
    );

    public static final RegistryObject<Item> INFINITY_WIRECOIL_STRUCTURE_ROPE = ITEMS.register(
        "infinity_wirecoil_structure_rope",
        () -> new InfinityWirecoilStructureRope()
    );
    public static final RegistryObject<Item> INFINITY_WIRECOIL_STRUCTURE_STEEL = ITEMS.register(
        "infinity_wirecoil_structure_steel",
        () -> new InfinityWirecoilStructureSteel()
    );
        
    // Shoes
    public static final RegistryObject<WearableArtifactItem> STEEL_SHOES = ITEMS.register(
        "steel_shoes",
        () -> new SteelShoes()
    );
    /**
     * The field is typed as WearableArtifactItem so callers get the subtype without a cast, and
     * the Item register still accepts it.
     */
    public static final RegistryObject<WearableArtifactItem> URANIUM_PLATE_SHOES = ITEMS.register(
        "uranium_plate_shoes",
        () -> new UraniumPlateShoes()
    );
    
    /**
     * Runs once for each creative tab being built. Each block compares the event's tab key with
     * one tab and checks the gate, so the coils land in one tab, the shoes in another, and nothing
     * is added while the gate is off.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
    if (event.getTabKey() == CreativeModeTabs.f_256869_
        && CompatGate.enabled(
            "compatartifacts",
            "immersiveengineering"
        )) {
        // Entries show up in the tab in the order they are accepted.
        event.accept(INFINITY_WIRECOIL_COPPER);
        event.accept(INFINITY_WIRECOIL_ELECTRUM);
        event.accept(INFINITY_WIRECOIL_STEEL);
        event.accept(INFINITY_WIRECOIL_COPPER_INS);
        event.accept(INFINITY_WIRECOIL_ELECTRUM_INS);
        event.accept(INFINITY_WIRECOIL_REDSTONE);
        event.accept(INFINITY_WIRECOIL_STRUCTURE_ROPE);
        event.accept(INFINITY_WIRECOIL_STRUCTURE_STEEL);
    }

    // This is a separate if, not an else, and the gate is checked again here. The key can match at
    // most one of the two tabs.
    if (event.getTabKey() == CreativeModeTabs.f_256797_
        && CompatGate.enabled(
            "compatartifacts",
            "immersiveengineering"
        )) {
        event.accept(STEEL_SHOES);
        event.accept(URANIUM_PLATE_SHOES);
    }
}

public static void register(IEventBus modBus) {
    // Must run while the mod bus still takes registrations, before the item registry fires.
    // Otherwise the suppliers never run and the handles stay empty.
    ITEMS.register(modBus);
    // The listener's event type is inferred from addCreative's parameter.
    modBus.addListener(EnginModItems::addCreative);
}
}
