/*
 * Draws a worn belt artifact with a fixed texture and BeltModel chosen at construction. On each
 * render call it first updates the model for the wearer, then builds a vertex consumer from the
 * model's render type for the texture, then draws the model into that consumer.
 */
package net.zenvolin.compatartifacts.client;

import artifacts.client.item.model.BeltModel;
import artifacts.client.item.renderer.ArtifactRenderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CompatBeltArtifactRenderer implements ArtifactRenderer {

    private final ResourceLocation texture;
    private final BeltModel model;

    public CompatBeltArtifactRenderer(ResourceLocation texture, BeltModel model) {
        this.texture = texture;
        this.model = model;
    }

    @Override
    public void render(ItemStack stack, LivingEntity wearer, PoseStack pose, MultiBufferSource buffers) {
        // The model is updated for this wearer, with every numeric argument zero, before the
        // consumer is built and the model drawn; the draw below relies on this order.
        model.m_6973_(wearer, 0, 0, 0, 0, 0);
        // The consumer is built from the model's render type for the stored texture; the last
        // argument is read from the stack itself.
        VertexConsumer consumer = ItemRenderer.m_115184_(buffers, model.m_103119_(texture), false, stack.m_41790_());
        // Drawn with a constant light value, the no-overlay constant and colour factors of 1, so
        // the texture's own colours show unchanged.
        model.m_7695_(pose, consumer, 15728880, OverlayTexture.f_118083_, 1, 1, 1, 1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + model + " " + texture;
    }
}
