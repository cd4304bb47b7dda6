// Stand-in for the Curios player layer that draws Artifacts' worn items with their registered ArtifactRenderers.
package artifacts.client.item;

import artifacts.client.item.renderer.ArtifactRenderer;
import artifacts.item.wearable.WearableArtifactItem;
import artifacts.platform.PlatformServices;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.item.ItemStack;

public class WornArtifactsLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public WornArtifactsLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffers, int packedLight, AbstractClientPlayer player, float limbSwing,
                        float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        for (ItemStack stack : WearableArtifactItem.getWorn(player)) {
            ArtifactRenderer renderer = PlatformServices.platformHelper.getArtifactRenderer(stack.m_41720_());
            if (renderer != null) renderer.render(stack, player, pose, buffers);
        }
    }
}
