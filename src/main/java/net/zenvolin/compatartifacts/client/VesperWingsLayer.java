/*
 * Draws a VesperWings chest item on a player as an ElytraModel with its own texture, as an extra
 * layer on top of the player model. The wing model is built once from the model set when the layer
 * is made. Each render call then checks the chest slot, copies the parent model's settings into
 * the wing model, poses it from this player's animation values, and draws it. It draws into a
 * buffer chosen from the texture's render type and the chest stack's m_41790_ flag.
 */
package net.zenvolin.compatartifacts.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.zenvolin.compatartifacts.compats.alexscaves.item.VesperWings;
import net.minecraft.client.model.ElytraModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class VesperWingsLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private static final ResourceLocation VESPER_WINGS_TEX =
            new ResourceLocation("compatartifacts", "textures/entity/elytra/vesper_wings.png");

    private final ElytraModel<AbstractClientPlayer> elytraModel;

    public VesperWingsLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent,
                            EntityModelSet modelSet) {
        super(parent);
        // One wing model is built here and then reused for every player and every frame, so all
        // per-player state has to be set again inside m_6494_.
        this.elytraModel = new ElytraModel<>(modelSet.m_171103_(ModelLayers.f_171141_));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player,
                      float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                      float netHeadYaw, float headPitch) {

        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        // An empty slot or any other item returns before m_85836_ is called, so the m_85836_ and
        // m_85849_ calls always run as a pair.
        if (!(chest.m_41720_() instanceof VesperWings)) {
            return;
        }

        poseStack.m_85836_();
        // The 0.125 shift along z lies between m_85836_ and the closing m_85849_.
        poseStack.m_85837_(0.0, 0.0, 0.125);

        // The shared model is given the parent model's settings first, and m_6973_ then poses it
        // for this player; both steps run on every call because the same instance serves all
        // players.
        this.m_117386_().m_102624_(this.elytraModel);
        this.elytraModel.m_6973_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        VertexConsumer vertexconsumer = ItemRenderer.m_115184_(
                buffer,
                RenderType.m_110431_(VESPER_WINGS_TEX),
                false,
                chest.m_41790_()
        );

        // Drawn with the packedLight handed to this layer and the overlay value
        // OverlayTexture.f_118083_, with all four float arguments at 1.0F.
        this.elytraModel.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();
    }
}
