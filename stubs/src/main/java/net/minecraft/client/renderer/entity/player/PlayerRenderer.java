// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.player.PlayerRenderer: a player model with its layers.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerRenderer implements RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public static final int FULL_BRIGHT = 15728880;
    private final PlayerModel<AbstractClientPlayer> model;
    private final List<RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>> layers = new ArrayList<>();

    public PlayerRenderer(EntityModelSet models, boolean slim) {
        this.model = new PlayerModel<>(models.m_171103_(slim ? ModelLayers.PLAYER_SLIM : ModelLayers.PLAYER), slim);
    }

    @Override
    public PlayerModel<AbstractClientPlayer> getModel() {
        return model;
    }

    /**
     * This is public here, whereas Minecraft's addLayer is protected.
     */
    public final boolean m_115326_(RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layer) {
        return layers.add(layer);
    }

    public List<RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>> getLayers() {
        return Collections.unmodifiableList(layers);
    }

    /**
     * This draws only the layers, with zero animation values and full light, whereas Minecraft
     * also draws the body and passes real animation values.
     */
    public void render(AbstractClientPlayer player, PoseStack pose, MultiBufferSource buffers) {
        model.m_6973_(player, 0, 0, 0, 0, 0);
        for (RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layer : layers) {
            layer.m_6494_(pose, buffers, FULL_BRIGHT, player, 0, 0, 0, 0, 0, 0);
        }
    }
}
