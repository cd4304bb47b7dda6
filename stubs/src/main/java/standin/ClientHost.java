// Stand-in host's client start (no Minecraft counterpart): client setup, layer definitions, player renderers.
package standin;

import artifacts.client.item.WornArtifactsLayer;
import artifacts.client.item.model.ArmsModel;
import artifacts.client.item.model.BeltModel;
import artifacts.client.item.renderer.ArtifactRenderer;
import artifacts.platform.PlatformServices;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public final class ClientHost {
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new LinkedHashMap<>();
    public static final Map<String, PlayerRenderer> skins = new LinkedHashMap<>();
    private static EntityModelSet models = new EntityModelSet(builtInLayers());

    private ClientHost() {}

    public static Map<ModelLayerLocation, LayerDefinition> builtInLayers() {
        Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
        layers.put(ModelLayers.f_171141_, LayerDefinition.m_171565_(new MeshDefinition("elytra"), 64, 32));
        layers.put(ModelLayers.PLAYER, LayerDefinition.m_171565_(new MeshDefinition("player"), 64, 64));
        layers.put(ModelLayers.PLAYER_SLIM, LayerDefinition.m_171565_(new MeshDefinition("player_slim"), 64, 64));
        for (ModelLayerLocation artifacts : List.of(BeltModel.CLOUD_IN_A_BOTTLE, BeltModel.ANTIDOTE_VESSEL,
                ArmsModel.CLAWS_WIDE, ArmsModel.CLAWS_SLIM, ArmsModel.ONION_RING_WIDE, ArmsModel.ONION_RING_SLIM)) {
            layers.put(artifacts, LayerDefinition.m_171565_(new MeshDefinition(artifacts.model().getPath()), 32, 32));
        }
        return layers;
    }

    public static void reset() {
        layerDefinitions.clear();
        skins.clear();
        PlatformServices.platformHelper.clearRenderers();
        models = new EntityModelSet(builtInLayers());
    }

    public static List<String> start(IEventBus modBus) {
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        modBus.post(setup);
        setup.runEnqueuedWork();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layerDefinitions));
        Map<ModelLayerLocation, LayerDefinition> roots = builtInLayers();
        layerDefinitions.forEach((location, definition) -> roots.put(location, definition.get()));
        models = new EntityModelSet(roots);
        PlatformServices.platformHelper.reloadRenderers();
        skins.clear();
        skins.put("default", new PlayerRenderer(models, false));
        skins.put("slim", new PlayerRenderer(models, true));
        skins.values().forEach(renderer -> renderer.m_115326_(new WornArtifactsLayer(renderer)));
        modBus.post(new EntityRenderersEvent.AddLayers(skins, models));

        List<String> lines = new ArrayList<>();
        for (Item item : PlatformServices.platformHelper.getRendererItems()) {
            lines.add("renderer " + BuiltInRegistries.ITEM.getKey(item) + " " + describe(PlatformServices.platformHelper.getArtifactRenderer(item)));
        }
        layerDefinitions.keySet().forEach(location -> lines.add("layer " + location));
        skins.forEach((skin, renderer) -> lines.add("player layer " + skin + ": " + renderer.getLayers().stream()
                .map(layer -> layer.getClass().getSimpleName()).collect(Collectors.joining(", "))));
        return lines;
    }

    private static String describe(ArtifactRenderer renderer) {
        String text = renderer.toString(), name = renderer.getClass().getSimpleName();
        return text.startsWith(renderer.getClass().getName() + "@") ? (name.isEmpty() ? renderer.getClass().getName() : name) : text;
    }

    public static PlayerRenderer getSkin(String skin) {
        return skins.get(skin);
    }

    public static EntityModelSet getModels() {
        return models;
    }

    public static ArtifactRenderer getRenderer(Item item) {
        return PlatformServices.platformHelper.getArtifactRenderer(item);
    }
}
