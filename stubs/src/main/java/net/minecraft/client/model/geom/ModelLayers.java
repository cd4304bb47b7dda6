// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.ModelLayers: the vanilla layers the client bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171141_ = new ModelLayerLocation(new ResourceLocation("minecraft", "elytra"), "main");
    public static final ModelLayerLocation PLAYER = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "main");
    public static final ModelLayerLocation PLAYER_SLIM = new ModelLayerLocation(new ResourceLocation("minecraft", "player_slim"), "main");
}
