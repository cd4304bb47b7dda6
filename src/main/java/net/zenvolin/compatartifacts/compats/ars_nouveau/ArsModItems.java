/*
 * Registers the Ars Nouveau compatibility items under the compatartifacts namespace and places
 * them in creative tabs. Each RegistryObject field is backed by a supplier, so the items are
 * constructed when the deferred register fires, not when this class loads. register attaches the
 * deferred register and the addCreative listener to the mod event bus, and it has to run before
 * registration happens for the items to exist. Registration is unconditional, while addCreative
 * consults CompatGate, so a disabled compat still registers the items but leaves them out of the
 * tabs.
 */
package net.zenvolin.compatartifacts.compats.ars_nouveau;

import artifacts.item.wearable.WearableArtifactItem;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.ars_nouveau.item.BeltGravity;
import net.zenvolin.compatartifacts.compats.ars_nouveau.item.EternalSourceBerry;
import net.zenvolin.compatartifacts.compats.ars_nouveau.item.InfinityWildenSpike;
import net.zenvolin.compatartifacts.compats.ars_nouveau.item.RelicofManaBoost;
import net.zenvolin.compatartifacts.compats.ars_nouveau.item.RelicofManaRegen;
import net.zenvolin.compatartifacts.compats.ars_nouveau.item.SourceApple;
import net.zenvolin.compatartifacts.compats.ars_nouveau.item.WaterHorn;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArsModItems {
    /**
     * Every item below shares this register, so all get ids in the compatartifacts namespace, such
     * as compatartifacts:source_apple.
     */
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    public static final RegistryObject<Item> SOURCE_APPLE = ITEMS.register(
            "source_apple",
            () -> new SourceApple()
    );
    public static final RegistryObject<Item> ETERNAL_SOURCE_BERRY = ITEMS.register(
            "eternal_source_berry",
            () -> new EternalSourceBerry()
    );
    /**
     * The field is typed to WearableArtifactItem, narrower than the register's Item type, so
     * callers can use the wearable API without casting.
     */
    public static final RegistryObject<WearableArtifactItem> INFINITY_WILDEN_SPIKE = ITEMS.register(
            "infinity_wilden_spike",
            () -> new InfinityWildenSpike()
    );

    public static final RegistryObject<WearableArtifactItem> WATER_HORN = ITEMS.register(
            "water_horn",
            () -> new WaterHorn()
    );

    public static final RegistryObject<WearableArtifactItem> BELT_GRAVITY = ITEMS.register(
            "belt_gravity",
            BeltGravity::new
    );

    public static final RegistryObject<WearableArtifactItem> RELIC_OF_MANA_BOOST = ITEMS.register(
            "relic_of_mana_boost",
            RelicofManaBoost::new
    );

    public static final RegistryObject<WearableArtifactItem> RELIC_OF_MANA_REGEN = ITEMS.register(
            "relic_of_mana_regen",
            RelicofManaRegen::new
    );

    /**
     * Runs once per tab being built, and each branch matches a different tab key, so at most one
     * branch adds items per call. The gate is checked again on each call rather than cached.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256839_ && CompatGate.enabled("compatartifacts", "ars_nouveau")) {
            event.accept(SOURCE_APPLE);
            event.accept(ETERNAL_SOURCE_BERRY);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "ars_nouveau")) {
            event.accept(INFINITY_WILDEN_SPIKE);
            event.accept(WATER_HORN);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256869_ && CompatGate.enabled("compatartifacts", "ars_nouveau")) {
            event.accept(BELT_GRAVITY);
            event.accept(RELIC_OF_MANA_BOOST);
            event.accept(RELIC_OF_MANA_REGEN);
        }
    }

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
        modBus.addListener(ArsModItems::addCreative);
    }
}
