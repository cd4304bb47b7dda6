// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.ItemRenderer: the armor foil buffer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    /**
     * noEntity is ignored here; Minecraft then uses the non-entity armor glint.
     */
    public static VertexConsumer m_115184_(MultiBufferSource buffers, RenderType type, boolean noEntity, boolean glint) {
        VertexConsumer base = buffers.m_6299_(type);
        if (!glint) return base;
        VertexConsumer foil = buffers.m_6299_(RenderType.armorEntityGlint());
        return model -> {
            foil.draw(model);
            base.draw(model);
        };
    }
}
