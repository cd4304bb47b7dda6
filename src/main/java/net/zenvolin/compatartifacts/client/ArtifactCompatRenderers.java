/*
 * Wires each compat wearable item to a renderer supplier in the Artifacts client renderer
 * registry, grouped by the mod that supplies the item. register tests each mod id with ModList and
 * calls the per-item methods only for loaded mods, so the compat item holders of absent mods are
 * never read. Each per-item method picks a texture name and, for necklaces, boots, hats and
 * goggles, a layer key from ArtifactCompatLayers, then hands them to one of seven shape helpers.
 * The helpers register suppliers, so models are built and layers baked when the registry invokes
 * them rather than while register runs.
 */
package net.zenvolin.compatartifacts.client;

import net.minecraftforge.fml.ModList;

/**
 * Register compat artifact renderers with the Artifacts mod's client-side renderer registry.
 *
 * Call {@link #register()} once during {@code FMLClientSetupEvent}, e.g.:
 * <pre>
 *   event.enqueueWork(ArtifactCompatRenderers::register);
 * </pre>
 *
 * Each compat item is wired to a {@code GenericArtifactRenderer}, a
 * {@code GloveArtifactRenderer} or a {@code CompatBeltArtifactRenderer}, using the matching
 * texture under {@code assets/compatartifacts/textures/entity/wearable/} and, where needed,
 * a baked {@code ModelLayerLocation} registered in {@link ArtifactCompatLayers}.
 *
 * Each mod group is only registered if its corresponding mod is loaded at runtime.
 */
public final class ArtifactCompatRenderers {
    private ArtifactCompatRenderers() {}

    /**
     * Mod ids are checked one at a time; a group whose mod is absent is skipped entirely, and the
     * per-item methods are private, so these checks are the only path to their .get() calls.
     */
    public static void register() {
        // The alexscaves group registers four necklace renderers (including the pearl pendant and
        // the conch), one claw glove and one belt.
        if (ModList.get().isLoaded("alexscaves")) {
            registerAntiNuclearNecklace();
            registerCharmofMagnet();
            registerPearlPendant();
            registerLegendMagicConch();
            registerChocolateClaws();
            registerPolymerRelic();
        }
        // Both ars_nouveau relics render as necklaces, and the gravity belt uses the cloud in a
        // bottle model.
        if (ModList.get().isLoaded("ars_nouveau")) {
            registerRelicofManaBoost();
            registerRelicofManaRegen();
            registerBeltGravity();
        }
        if (ModList.get().isLoaded("botania")) {
            registerManaGoggles();
        }
        if (ModList.get().isLoaded("cataclysm")) {
            registerAncientMetalPendant();
            registerAmuletofDrop();
            registerMetalClaws();
        }
        if (ModList.get().isLoaded("create")) {
        }
        if (ModList.get().isLoaded("ecologics")) {
            registerSandinaBottle();
        }
        if (ModList.get().isLoaded("farmersdelight")) {
        }
        if (ModList.get().isLoaded("iceandfire")) {
        }
        // Both immersiveengineering items are boots, but their layer keys bake different meshes.
        if (ModList.get().isLoaded("immersiveengineering")) {
            registerSteelShoes();
            registerUraniumPlateShoes();
        }
        // irons_spellbooks has the widest spread: three necklaces, a belt, a hat and the
        // ring-style glove.
        if (ModList.get().isLoaded("irons_spellbooks")) {
            registerBloodVialNecklace();
            registerLightningPendant();
            registerPermafrostPendant();
            registerFrozenBelt();
            registerArcaneHat();
            registerDivinePearlRing();
        }
        // Two necklaces plus two belts, both belts using the cloud in a bottle model.
        if (ModList.get().isLoaded("mowziesmobs")) {
            registerNagaFangPendant();
            registerSunsNecklace();
            registerFrostBottle();
            registerLuminousJellyBottle();
        }
        if (ModList.get().isLoaded("quark")) {
        }
        if (ModList.get().isLoaded("tconstruct")) {
        }
        // toughasnails registers only necklaces, three of them.
        if (ModList.get().isLoaded("toughasnails")) {
            registerFireNecklace();
            registerIceNecklace();
            registerWaterNecklace();
        }
        // twilightforest registers a necklace, two claw gloves, the one belt using the antidote
        // vessel model, and a hat.
        if (ModList.get().isLoaded("twilightforest")) {
            registerCharmofKnightMetal();
            registerFieryClaws();
            registerSteeleafClaws();
            registerCloudinaLargeBottle();
            registerKnightmetalTiara();
        }
        if (ModList.get().isLoaded("undergarden")) {
        }

    }

    // ---------- helpers ----------

    private static net.minecraft.resources.ResourceLocation wearable(String name) {
        // Builds the texture path from a bare name, e.g. "frost_bottle" becomes
        // compatartifacts:textures/entity/wearable/frost_bottle.png; callers pass no extension or
        // folder.
        return new net.minecraft.resources.ResourceLocation("compatartifacts", "textures/entity/wearable/" + name + ".png");
    }

    /**
     * Registers a supplier rather than a renderer: the layer is baked and the NecklaceModel built
     * only when the Artifacts registry invokes the supplier, not while register runs.
     */
    private static void registerNecklace(
            artifacts.item.wearable.WearableArtifactItem item,
            String textureName,
            net.minecraft.client.model.geom.ModelLayerLocation layer) {
        artifacts.platform.PlatformServices.platformHelper.registerArtifactRenderer(
                item,
                () -> new artifacts.client.item.renderer.GenericArtifactRenderer(
                        wearable(textureName),
                        new artifacts.client.item.model.NecklaceModel(
                                artifacts.client.item.RendererUtil.bakeLayer(layer))));
    }

    /**
     * Claws get a GloveArtifactRenderer whose model comes from the Artifacts claws factory passed
     * by reference, so this helper takes no layer key from ArtifactCompatLayers.
     */
    private static void registerGloveClaws(
            artifacts.item.wearable.WearableArtifactItem item,
            String textureName) {
        // The same texture is used for both the default and the slim arm model.
        net.minecraft.resources.ResourceLocation tex = wearable(textureName);
        artifacts.platform.PlatformServices.platformHelper.registerArtifactRenderer(
                item,
                () -> new artifacts.client.item.renderer.GloveArtifactRenderer(
                        tex,
                        tex,
                        artifacts.client.item.model.ArmsModel::createClawsModel));
    }

    /**
     * modelFactory.get() runs inside the renderer supplier, so a new BeltModel is built each time
     * the supplier is invoked; the renderer is this package's own CompatBeltArtifactRenderer.
     */
    private static void registerBelt(
            artifacts.item.wearable.WearableArtifactItem item,
            String textureName,
            java.util.function.Supplier<artifacts.client.item.model.BeltModel> modelFactory) {
        artifacts.platform.PlatformServices.platformHelper.registerArtifactRenderer(
                item,
                () -> new CompatBeltArtifactRenderer(wearable(textureName), modelFactory.get()));
    }

    /**
     * Same pattern as registerNecklace but wraps the baked layer in a LegsModel; the layer decides
     * the shape, so one helper serves both the boots mesh and the flippers mesh.
     */
    private static void registerBoots(
            artifacts.item.wearable.WearableArtifactItem item,
            String textureName,
            net.minecraft.client.model.geom.ModelLayerLocation layer) {
        artifacts.platform.PlatformServices.platformHelper.registerArtifactRenderer(
                item,
                () -> new artifacts.client.item.renderer.GenericArtifactRenderer(
                        wearable(textureName),
                        new artifacts.client.item.model.LegsModel(
                                artifacts.client.item.RendererUtil.bakeLayer(layer))));
    }

    /**
     * Bakes the given layer into a single-argument HeadModel; both keys that share the cowboy hat
     * mesh come through here.
     */
    private static void registerHat(
            artifacts.item.wearable.WearableArtifactItem item,
            String textureName,
            net.minecraft.client.model.geom.ModelLayerLocation layer) {
        artifacts.platform.PlatformServices.platformHelper.registerArtifactRenderer(
                item,
                () -> new artifacts.client.item.renderer.GenericArtifactRenderer(
                        wearable(textureName),
                        new artifacts.client.item.model.HeadModel(
                                artifacts.client.item.RendererUtil.bakeLayer(layer))));
    }

    /**
     * Differs from registerHat only by passing RenderType::m_110473_ as HeadModel's second
     * argument, so the goggles take their render type from that factory instead of from the
     * one-argument constructor.
     */
    private static void registerGoggles(
            artifacts.item.wearable.WearableArtifactItem item,
            String textureName,
            net.minecraft.client.model.geom.ModelLayerLocation layer) {
        artifacts.platform.PlatformServices.platformHelper.registerArtifactRenderer(
                item,
                () -> new artifacts.client.item.renderer.GenericArtifactRenderer(
                        wearable(textureName),
                        new artifacts.client.item.model.HeadModel(
                                artifacts.client.item.RendererUtil.bakeLayer(layer),
                                net.minecraft.client.renderer.RenderType::m_110473_)));
    }

    /**
     * Like registerGloveClaws but with the Artifacts onion ring arm model; one texture file, named
     * by baseTextureName, fills both texture arguments.
     */
    private static void registerRingStyleSingleTex(
            artifacts.item.wearable.WearableArtifactItem item,
            String baseTextureName) {
        net.minecraft.resources.ResourceLocation tex = wearable(baseTextureName);
        artifacts.platform.PlatformServices.platformHelper.registerArtifactRenderer(
                item,
                () -> new artifacts.client.item.renderer.GloveArtifactRenderer(
                        tex,
                        tex,
                        artifacts.client.item.model.ArmsModel::createOnionRingModel));
    }

    // ---------- registrations ----------

    private static void registerAntiNuclearNecklace() {
        // Necklace registrations from here on each pass the item, a texture name and the layer key
        // of the same name; keeping those three in step is what ties an item to its texture file
        // and mesh.
        registerNecklace(net.zenvolin.compatartifacts.compats.alexscaves.AlexCavesModItems.ANTI_NUCLEAR_NECKLACE.get(),
                "anti_nuclear_necklace", ArtifactCompatLayers.ANTI_NUCLEAR_NECKLACE);
    }

    private static void registerAmuletofDrop() {
        registerNecklace(net.zenvolin.compatartifacts.compats.cataclysm.CataclysmModItems.AMULET_OF_DROP.get(),
                "amulet_of_drop", ArtifactCompatLayers.AMULET_OF_DROP);
    }

    private static void registerAncientMetalPendant() {
        registerNecklace(net.zenvolin.compatartifacts.compats.cataclysm.CataclysmModItems.ANCIENT_METAL_PENDANT.get(),
                "ancient_metal_pendant", ArtifactCompatLayers.ANCIENT_METAL_PENDANT);
    }

    private static void registerBloodVialNecklace() {
        registerNecklace(net.zenvolin.compatartifacts.compats.irons_spellbooks.IronModItems.BLOOD_VIAL_NECKLACE.get(),
                "blood_vial_necklace", ArtifactCompatLayers.BLOOD_VIAL_NECKLACE);
    }

    private static void registerCharmofKnightMetal() {
        registerNecklace(net.zenvolin.compatartifacts.compats.twilightforest.ForestModItems.CHARM_OF_KNIGHTMETAL.get(),
                "charm_of_knightmetal", ArtifactCompatLayers.CHARM_OF_KNIGHTMETAL);
    }

    private static void registerCharmofMagnet() {
        registerNecklace(net.zenvolin.compatartifacts.compats.alexscaves.AlexCavesModItems.CHARM_OF_MAGNET.get(),
                "charm_of_magnet", ArtifactCompatLayers.CHARM_OF_MAGNET);
    }

    private static void registerFireNecklace() {
        registerNecklace(net.zenvolin.compatartifacts.compats.toughasnails.NailsModItems.FIRE_NECKLACE.get(),
                "fire_necklace", ArtifactCompatLayers.FIRE_NECKLACE);
    }

    private static void registerIceNecklace() {
        registerNecklace(net.zenvolin.compatartifacts.compats.toughasnails.NailsModItems.ICE_NECKLACE.get(),
                "ice_necklace", ArtifactCompatLayers.ICE_NECKLACE);
    }

    private static void registerLightningPendant() {
        registerNecklace(net.zenvolin.compatartifacts.compats.irons_spellbooks.IronModItems.LIGHTNING_PENDANT.get(),
                "lightning_pendant", ArtifactCompatLayers.LIGHTNING_PENDANT);
    }

    private static void registerNagaFangPendant() {
        registerNecklace(net.zenvolin.compatartifacts.compats.mowziesmobs.MobsModItems.NAGA_FANG_PENDANT.get(),
                "naga_fang_pendant", ArtifactCompatLayers.NAGA_FANG_PENDANT);
    }

    private static void registerPearlPendant() {
        registerNecklace(net.zenvolin.compatartifacts.compats.alexscaves.AlexCavesModItems.PEARL_PENDANT.get(),
                "pearl_pendant", ArtifactCompatLayers.PEARL_PENDANT);
    }

    private static void registerPermafrostPendant() {
        registerNecklace(net.zenvolin.compatartifacts.compats.irons_spellbooks.IronModItems.PERMAFROST_PENDANT.get(),
                "permafrost_pendant", ArtifactCompatLayers.PERMAFROST_PENDANT);
    }

    private static void registerRelicofManaBoost() {
        registerNecklace(net.zenvolin.compatartifacts.compats.ars_nouveau.ArsModItems.RELIC_OF_MANA_BOOST.get(),
                "relic_of_mana_boost", ArtifactCompatLayers.RELIC_OF_MANA_BOOST);
    }

    private static void registerRelicofManaRegen() {
        registerNecklace(net.zenvolin.compatartifacts.compats.ars_nouveau.ArsModItems.RELIC_OF_MANA_REGEN.get(),
                "relic_of_mana_regen", ArtifactCompatLayers.RELIC_OF_MANA_REGEN);
    }

    private static void registerSunsNecklace() {
        registerNecklace(net.zenvolin.compatartifacts.compats.mowziesmobs.MobsModItems.SUNS_NECKLACE.get(),
                "suns_necklace", ArtifactCompatLayers.SUNS_NECKLACE);
    }

    private static void registerWaterNecklace() {
        registerNecklace(net.zenvolin.compatartifacts.compats.toughasnails.NailsModItems.WATER_NECKLACE.get(),
                "water_necklace", ArtifactCompatLayers.WATER_NECKLACE);
    }

    /**
     * The conch goes through the necklace helper, so it is drawn with the pendant mesh.
     */
    private static void registerLegendMagicConch() {
        registerNecklace(net.zenvolin.compatartifacts.compats.alexscaves.AlexCavesModItems.LEGEND_MAGIC_CONCH.get(),
                "legend_magic_conch", ArtifactCompatLayers.LEGEND_MAGIC_CONCH);
    }

    /**
     * Claw items need only a texture name; the model comes from the claws factory inside
     * registerGloveClaws.
     */
    private static void registerChocolateClaws() {
        registerGloveClaws(net.zenvolin.compatartifacts.compats.alexscaves.AlexCavesModItems.CHOCOLATE_CLAWS.get(),
                "chocolate_claws");
    }

    private static void registerFieryClaws() {
        registerGloveClaws(net.zenvolin.compatartifacts.compats.twilightforest.ForestModItems.FIERY_CLAWS.get(),
                "fiery_claws");
    }

    private static void registerMetalClaws() {
        registerGloveClaws(net.zenvolin.compatartifacts.compats.cataclysm.CataclysmModItems.METAL_CLAWS.get(),
                "metal_claws");
    }

    private static void registerSteeleafClaws() {
        registerGloveClaws(net.zenvolin.compatartifacts.compats.twilightforest.ForestModItems.STEELEAF_CLAWS.get(),
                "steeleaf_claws");
    }

    /**
     * Belt registrations pass a model factory; every belt here except the large cloud bottle uses
     * the cloud in a bottle model.
     */
    private static void registerBeltGravity() {
        registerBelt(net.zenvolin.compatartifacts.compats.ars_nouveau.ArsModItems.BELT_GRAVITY.get(),
                "belt_gravity", artifacts.client.item.model.BeltModel::createCloudInABottleModel);
    }

    /**
     * The only belt using the antidote vessel model; its texture name, cloud_in_a_large_bottle,
     * differs from the item field name CLOUD_LARGE_BOTTLE.
     */
    private static void registerCloudinaLargeBottle() {
        registerBelt(net.zenvolin.compatartifacts.compats.twilightforest.ForestModItems.CLOUD_LARGE_BOTTLE.get(),
                "cloud_in_a_large_bottle", artifacts.client.item.model.BeltModel::createAntidoteVesselModel);
    }

    private static void registerFrostBottle() {
        registerBelt(net.zenvolin.compatartifacts.compats.mowziesmobs.MobsModItems.FROST_BOTTLE.get(),
                "frost_bottle", artifacts.client.item.model.BeltModel::createCloudInABottleModel);
    }

    private static void registerFrozenBelt() {
        registerBelt(net.zenvolin.compatartifacts.compats.irons_spellbooks.IronModItems.FROZEN_BELT.get(),
                "frozen_belt", artifacts.client.item.model.BeltModel::createCloudInABottleModel);
    }

    private static void registerLuminousJellyBottle() {
        registerBelt(net.zenvolin.compatartifacts.compats.mowziesmobs.MobsModItems.LUMINOUS_JELLY_BOTTLE.get(),
                "luminous_jelly_bottle", artifacts.client.item.model.BeltModel::createCloudInABottleModel);
    }

    private static void registerSandinaBottle() {
        registerBelt(net.zenvolin.compatartifacts.compats.ecologics.EcologicsModItems.SAND_IN_A_BOTTLE.get(),
                "sand_in_a_bottle", artifacts.client.item.model.BeltModel::createCloudInABottleModel);
    }

    private static void registerPolymerRelic() {
        registerBelt(net.zenvolin.compatartifacts.compats.alexscaves.AlexCavesModItems.POLYMER_RELIC.get(),
                "polymer_relic", artifacts.client.item.model.BeltModel::createCloudInABottleModel);
    }

    /**
     * Boots pair with layer keys whose meshes differ: steel shoes bake the 32 by 32 boots mesh,
     * while uranium plate shoes below bake the 64 by 64 flippers mesh.
     */
    private static void registerSteelShoes() {
        registerBoots(net.zenvolin.compatartifacts.compats.immersiveengineering.EnginModItems.STEEL_SHOES.get(),
                "steel_shoes", ArtifactCompatLayers.STEEL_SHOES);
    }

    private static void registerUraniumPlateShoes() {
        registerBoots(net.zenvolin.compatartifacts.compats.immersiveengineering.EnginModItems.URANIUM_PLATE_SHOES.get(),
                "uranium_plate_shoes", ArtifactCompatLayers.URANIUM_PLATE_SHOES);
    }

    /**
     * Both hat keys bake the cowboy hat mesh, so the texture is what sets the two hats apart.
     */
    private static void registerArcaneHat() {
        registerHat(net.zenvolin.compatartifacts.compats.irons_spellbooks.IronModItems.ARCANE_HAT.get(),
                "arcane_hat", ArtifactCompatLayers.ARCANE_HAT);
    }

    private static void registerKnightmetalTiara() {
        registerHat(net.zenvolin.compatartifacts.compats.twilightforest.ForestModItems.KNIGHTMETAL_TIARA.get(),
                "knightmetal_tiara", ArtifactCompatLayers.KNIGHTMETAL_TIARA);
    }

    /**
     * The only item sent through registerGoggles, and so the only one given the extra render type.
     */
    private static void registerManaGoggles() {
        registerGoggles(net.zenvolin.compatartifacts.compats.botania.BotaniaModItems.MANA_GOGGLES.get(),
                "mana_goggles", ArtifactCompatLayers.MANA_GOGGLES);
    }

    /**
     * The only user of registerRingStyleSingleTex; the ring is drawn with the onion ring arm model
     * and one texture.
     */
    private static void registerDivinePearlRing() {
        registerRingStyleSingleTex(net.zenvolin.compatartifacts.compats.irons_spellbooks.IronModItems.DIVINE_PEARL_RING.get(),
                "divine_pearl_ring");
    }
}
