/*
 * Registers the farmersdelight compat items in the compatartifacts namespace through a
 * DeferredRegister and lists them in creative tabs. register must be called with the mod event bus
 * during setup. It attaches the deferred register, which builds each item from its supplier when
 * registration runs, and adds addCreative as a tab-building listener. The RegistryObject fields
 * resolve to their items only after that registration.
 */
package net.zenvolin.compatartifacts.compats.farmersdelight;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.farmersdelight.item.EnhancedBoneMeal;
import net.zenvolin.compatartifacts.compats.farmersdelight.item.EternalGoldenApple;
import net.zenvolin.compatartifacts.compats.farmersdelight.item.InfinityKnifeItem;
import net.zenvolin.compatartifacts.compats.farmersdelight.item.InterestingFood;
import net.zenvolin.compatartifacts.compats.farmersdelight.item.Juices;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FarmersModItems {
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    public static final RegistryObject<Item> ETERNAL_GOLDEN_APPLE =
            ITEMS.register("eternal_golden_apple", () -> new EternalGoldenApple());
    public static final RegistryObject<Item> ENHANCED_BONE_MEAL =
            ITEMS.register("enhanced_bone_meal", () -> new EnhancedBoneMeal());
    public static final RegistryObject<Item> INTERESTING_FOOD =
            ITEMS.register("interesting_food", () -> new InterestingFood());
    /**
     * The knife supplier passes Tiers.IRON, attack damage 1 and attack speed -3.0F.
     */
    public static final RegistryObject<Item> INFINITY_KNIFE =
            ITEMS.register("infinity_knife", () -> new InfinityKnifeItem(Tiers.IRON, 1, -3.0F,
                    new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> JUICES =
            ITEMS.register("juices", () -> new Juices());

    /**
     * Items reach a tab only when the tab key matches and CompatGate.enabled reports the
     * farmersdelight compat as on. The items stay registered either way; only their creative
     * listing is gated. The three food items go to f_256839_, INFINITY_KNIFE to f_256797_ and
     * ENHANCED_BONE_MEAL to f_256968_.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256839_ && CompatGate.enabled("compatartifacts", "farmersdelight")) {
            event.accept(ETERNAL_GOLDEN_APPLE);
            event.accept(INTERESTING_FOOD);
            event.accept(JUICES);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256797_ && CompatGate.enabled("compatartifacts", "farmersdelight")) {
            event.accept(INFINITY_KNIFE);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256968_ && CompatGate.enabled("compatartifacts", "farmersdelight")) {
            event.accept(ENHANCED_BONE_MEAL);
        }
    }

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
        modBus.addListener(FarmersModItems::addCreative);
    }
}
