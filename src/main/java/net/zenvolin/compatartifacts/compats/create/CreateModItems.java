/*
 * Registers four items in the compatartifacts namespace through one deferred register and adds
 * them to a creative tab. register must be called with the mod event bus: that call creates the
 * deferred entries and subscribes addCreative, and the RegistryObject fields stay unresolved until
 * it has run. addCreative adds the items only for the tab CreativeModeTabs.f_256869_, and only
 * while CompatGate reports the create compat as enabled.
 */
package net.zenvolin.compatartifacts.compats.create;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.create.item.InfinityPaper;
import net.zenvolin.compatartifacts.compats.create.item.InfinitySuperGlue;
import net.zenvolin.compatartifacts.compats.create.item.LongHand;
import net.zenvolin.compatartifacts.compats.create.item.SuperExperienceNugget;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreateModItems {

    /**
     * Each entry below goes into ForgeRegistries.ITEMS under this namespace, so the ids come out
     * as compatartifacts:infinity_super_glue, compatartifacts:long_hand and so on.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "compatartifacts");

    public static final RegistryObject<Item> INFINITY_SUPER_GLUE = ITEMS.register("infinity_super_glue", InfinitySuperGlue::new);
    public static final RegistryObject<Item> LONG_HAND = ITEMS.register("long_hand", LongHand::new);
    public static final RegistryObject<Item> SUPER_EXPERIENCE_NUGGET = ITEMS.register("super_experience_nugget", SuperExperienceNugget::new);
    public static final RegistryObject<Item> INFINITY_PAPER = ITEMS.register("infinity_paper", InfinityPaper::new);


    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Both checks return early, so a tab other than f_256869_ or a disabled create gate leaves
        // the tab untouched. The gate is queried only for the matching tab.
        if (event.getTabKey() != CreativeModeTabs.f_256869_) {
            return;
        }
        else if(!CompatGate.enabled("compatartifacts", "create")){
            return;
        }

        // The order of these accept calls is the order the items are listed in the tab.
        event.accept(INFINITY_SUPER_GLUE);
        event.accept(LONG_HAND);
        event.accept(SUPER_EXPERIENCE_NUGGET);
        event.accept(INFINITY_PAPER);
    }

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        modEventBus.addListener(CreateModItems::addCreative);
    }
}
