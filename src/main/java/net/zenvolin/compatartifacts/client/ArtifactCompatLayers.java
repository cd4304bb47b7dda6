/*
 * Declares one model layer key per compat wearable and, on the client mod bus, registers a mesh
 * definition for each key so ArtifactCompatRenderers can bake them by key. Keys are built by
 * layerLocation under the compatartifacts namespace, and meshes come from the Artifacts mod's
 * NecklaceModel, LegsModel and HeadModel factories through the lazy layer helper. Each of the 22
 * keys gets exactly one definition in onRegisterLayers, and several keys share one mesh while
 * staying separate keys.
 */
package net.zenvolin.compatartifacts.client;

import artifacts.client.item.model.HeadModel;
import artifacts.client.item.model.LegsModel;
import artifacts.client.item.model.NecklaceModel;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "compatartifacts", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ArtifactCompatLayers {
    /**
     * Only static members are used, and the private constructor blocks instantiation.
     */
    private ArtifactCompatLayers() {}

    // Necklaces
    public static final ModelLayerLocation ANTI_NUCLEAR_NECKLACE = layerLocation("anti_nuclear_necklace");
    public static final ModelLayerLocation AMULET_OF_DROP = layerLocation("amulet_of_drop");
    public static final ModelLayerLocation ANCIENT_METAL_PENDANT = layerLocation("ancient_metal_pendant");
    public static final ModelLayerLocation BLOOD_VIAL_NECKLACE = layerLocation("blood_vial_necklace");
    public static final ModelLayerLocation CHARM_OF_KNIGHTMETAL = layerLocation("charm_of_knightmetal");
    public static final ModelLayerLocation CHARM_OF_MAGNET = layerLocation("charm_of_magnet");
    public static final ModelLayerLocation FIRE_NECKLACE = layerLocation("fire_necklace");
    public static final ModelLayerLocation ICE_NECKLACE = layerLocation("ice_necklace");
    public static final ModelLayerLocation LIGHTNING_PENDANT = layerLocation("lightning_pendant");
    public static final ModelLayerLocation NAGA_FANG_PENDANT = layerLocation("naga_fang_pendant");
    public static final ModelLayerLocation PEARL_PENDANT = layerLocation("pearl_pendant");
    public static final ModelLayerLocation PERMAFROST_PENDANT = layerLocation("permafrost_pendant");
    public static final ModelLayerLocation RELIC_OF_MANA_BOOST = layerLocation("relic_of_mana_boost");
    public static final ModelLayerLocation RELIC_OF_MANA_REGEN = layerLocation("relic_of_mana_regen");
    public static final ModelLayerLocation SUNS_NECKLACE = layerLocation("suns_necklace");
    public static final ModelLayerLocation WATER_NECKLACE = layerLocation("water_necklace");
    public static final ModelLayerLocation LEGEND_MAGIC_CONCH = layerLocation("legend_magic_conch");

    // Boots
    public static final ModelLayerLocation STEEL_SHOES = layerLocation("steel_shoes");
    public static final ModelLayerLocation URANIUM_PLATE_SHOES = layerLocation("uranium_plate_shoes");

    // Hats / goggles
    public static final ModelLayerLocation ARCANE_HAT = layerLocation("arcane_hat");
    public static final ModelLayerLocation KNIGHTMETAL_TIARA = layerLocation("knightmetal_tiara");
    public static final ModelLayerLocation MANA_GOGGLES = layerLocation("mana_goggles");

    /**
     * The name serves as both the resource path and the layer name, e.g. "steel_shoes" gives
     * compatartifacts:steel_shoes with layer "steel_shoes", so two fields built from the same name
     * would produce equal keys.
     */
    private static ModelLayerLocation layerLocation(String name) {
        return new ModelLayerLocation(new ResourceLocation("compatartifacts", name), name);
    }

    /**
     * Wraps a mesh factory and texture size into a LayerDefinition supplier; mesh.get() runs only
     * when the returned supplier is called, and again on every call, so each call builds a fresh
     * mesh.
     */
    private static java.util.function.Supplier<LayerDefinition> layer(
            java.util.function.Supplier<net.minecraft.client.model.geom.builders.MeshDefinition> mesh,
            int texW, int texH) {
        return () -> LayerDefinition.m_171565_(mesh.get(), texW, texH);
    }

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions evt) {
        // All 17 necklace keys reuse the same pendant mesh and 64 by 48 texture size; the items
        // differ only by the texture each renderer binds.
        evt.registerLayerDefinition(ANTI_NUCLEAR_NECKLACE, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(AMULET_OF_DROP, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(ANCIENT_METAL_PENDANT, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(BLOOD_VIAL_NECKLACE, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(CHARM_OF_KNIGHTMETAL, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(CHARM_OF_MAGNET, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(FIRE_NECKLACE, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(ICE_NECKLACE, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(LIGHTNING_PENDANT, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(NAGA_FANG_PENDANT, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(PEARL_PENDANT, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(PERMAFROST_PENDANT, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(RELIC_OF_MANA_BOOST, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(RELIC_OF_MANA_REGEN, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(SUNS_NECKLACE, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(WATER_NECKLACE, layer(NecklaceModel::createPendant, 64, 48));
        evt.registerLayerDefinition(LEGEND_MAGIC_CONCH, layer(NecklaceModel::createPendant, 64, 48));

        // createBoots takes a float, so a lambda supplies 0.5F here instead of a method reference;
        // the boots mesh is laid out on a 32 by 32 texture.
        evt.registerLayerDefinition(STEEL_SHOES, layer(() -> LegsModel.createBoots(0.5F), 32, 32));
        // Uranium plate shoes use the flippers mesh at 64 by 64 rather than the boots mesh, so
        // their texture has to follow that layout.
        evt.registerLayerDefinition(URANIUM_PLATE_SHOES, layer(LegsModel::createFlippers, 64, 64));

        // Mana goggles reuse the night vision goggles mesh; ArtifactCompatRenderers pairs this key
        // with a HeadModel that also takes a render type.
        evt.registerLayerDefinition(MANA_GOGGLES, layer(HeadModel::createNightVisionGoggles, 32, 32));
        // The arcane hat and the knightmetal tiara both bake the cowboy hat mesh on a 32 by 32
        // texture.
        evt.registerLayerDefinition(ARCANE_HAT, layer(HeadModel::createCowboyHat, 32, 32));
        evt.registerLayerDefinition(KNIGHTMETAL_TIARA, layer(HeadModel::createCowboyHat, 32, 32));
    }
}
