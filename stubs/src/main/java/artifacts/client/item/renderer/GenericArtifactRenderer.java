// Stand-in for Artifacts artifacts.client.item.renderer.GenericArtifactRenderer: one model with one texture.
package artifacts.client.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GenericArtifactRenderer implements ArtifactRenderer {
    private final ResourceLocation texture;
    private final EntityModel<LivingEntity> model;

    public GenericArtifactRenderer(ResourceLocation texture, EntityModel<LivingEntity> model) {
        this.texture = texture;
        this.model = model;
    }

    public EntityModel<LivingEntity> getModel() {
        return model;
    }

    @Override
    public void render(ItemStack stack, LivingEntity wearer, PoseStack pose, MultiBufferSource buffers) {
        drawModel(model, texture, stack, wearer, pose, buffers);
    }

    public static void drawModel(EntityModel<LivingEntity> model, ResourceLocation texture, ItemStack stack,
                                 LivingEntity wearer, PoseStack pose, MultiBufferSource buffers) {
        model.m_6973_(wearer, 0, 0, 0, 0, 0);
        // Draws at the constant full-bright light and poses the model with all-zero animation
        // values, because render receives no light or limb motion here; the Artifacts renderer is
        // handed the wearer's light and movement.
        model.m_7695_(pose, ItemRenderer.m_115184_(buffers, model.m_103119_(texture), false, stack.m_41790_()),
                PlayerRenderer.FULL_BRIGHT, OverlayTexture.f_118083_, 1, 1, 1, 1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + model + " " + texture;
    }
}
