/*
 * Client-only mod-bus handlers: client setup defers ArtifactCompatRenderers.register through
 * enqueueWork, and the add-layers event gives every non-null player skin renderer its own
 * VesperWingsLayer built from the event's entity model set.
 */
package net.zenvolin.compatartifacts.client;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-side mod-bus hooks: queues the compat artifact renderer registration
 * and adds the wings layer to every player renderer skin.
 */
@Mod.EventBusSubscriber(modid = "compatartifacts", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArtifactCompatClient {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent evt) {
        // enqueueWork runs register on the main thread once parallel setup is done, not on the
        // event's worker thread.
        evt.enqueueWork(ArtifactCompatRenderers::register);
    }

    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers evt) {
        for (String skin : evt.getSkins()) {
            PlayerRenderer renderer = evt.getSkin(skin);
            // Skins with no renderer are skipped so the layer call below is never made on null.
            if (renderer != null) {
                renderer.m_115326_(new VesperWingsLayer(renderer, evt.getEntityModels()));
            }
        }
    }

}
