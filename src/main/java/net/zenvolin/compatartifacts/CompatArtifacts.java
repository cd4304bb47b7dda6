/*
 * Entry point for the compatartifacts Forge mod. Its constructor fetches the mod event bus once
 * and walks sixteen independent checks, one per supported mod, calling that mod's item registrar
 * only when CompatGate reports the mod loaded. Any subset of the sixteen registrars may run,
 * including none, and every registrar that runs is handed the same bus. No state is kept after
 * construction; all later work belongs to the registrars and the bus.
 */
package net.zenvolin.compatartifacts;

import net.zenvolin.compatapi.api.CompatGate;
import net.zenvolin.compatartifacts.compats.alexscaves.AlexCavesModItems;
import net.zenvolin.compatartifacts.compats.ars_nouveau.ArsModItems;
import net.zenvolin.compatartifacts.compats.botania.BotaniaModItems;
import net.zenvolin.compatartifacts.compats.cataclysm.CataclysmModItems;
import net.zenvolin.compatartifacts.compats.create.CreateModItems;
import net.zenvolin.compatartifacts.compats.ecologics.EcologicsModItems;
import net.zenvolin.compatartifacts.compats.farmersdelight.FarmersModItems;
import net.zenvolin.compatartifacts.compats.iceandfire.IceModItems;
import net.zenvolin.compatartifacts.compats.immersiveengineering.EnginModItems;
import net.zenvolin.compatartifacts.compats.irons_spellbooks.IronModItems;
import net.zenvolin.compatartifacts.compats.mowziesmobs.MobsModItems;
import net.zenvolin.compatartifacts.compats.quark.QModItems;
import net.zenvolin.compatartifacts.compats.tconstruct.TinkerModItems;
import net.zenvolin.compatartifacts.compats.toughasnails.NailsModItems;
import net.zenvolin.compatartifacts.compats.twilightforest.ForestModItems;
import net.zenvolin.compatartifacts.compats.undergarden.GardenModItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge finds this class by the id in the annotation and constructs it once while loading the mod.
 */
@Mod("compatartifacts")
public class CompatArtifacts {

    public CompatArtifacts() {
        // The bus is obtained once and passed to every registrar, so all enabled compat items
        // attach to the same mod event bus.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each guard keeps a registrar from running when its target mod is absent; the first
        // argument is this mod's own id and the second the id of the mod being checked.
        if (CompatGate.enabled("compatartifacts", "alexscaves")) {
            AlexCavesModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "ars_nouveau")) {
            ArsModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "botania")) {
            BotaniaModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "cataclysm")) {
            CataclysmModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "create")) {
            CreateModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "ecologics")) {
            EcologicsModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "farmersdelight")) {
            FarmersModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "iceandfire")) {
            IceModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "immersiveengineering")) {
            EnginModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "irons_spellbooks")) {
            IronModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "mowziesmobs")) {
            MobsModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "quark")) {
            QModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "tconstruct")) {
            TinkerModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "toughasnails")) {
            NailsModItems.register(modBus);
        }
        if (CompatGate.enabled("compatartifacts", "twilightforest")) {
            ForestModItems.register(modBus);
        }
        // Supporting another mod means adding one more guarded call of this shape, with that mod's
        // exact id as the second argument.
        if (CompatGate.enabled("compatartifacts", "undergarden")) {
            GardenModItems.register(modBus);
        }
    }
}
