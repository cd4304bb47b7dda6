// Stand-in for Artifacts artifacts.client.item.renderer.GloveArtifactRenderer: an arms model with a wide or slim texture.
package artifacts.client.item.renderer;

import artifacts.client.item.model.ArmsModel;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import java.util.function.Function;

public class GloveArtifactRenderer implements ArtifactRenderer {
    private final ResourceLocation wideTexture;
    private final ResourceLocation slimTexture;
    private final ArmsModel wideModel;
    private final ArmsModel slimModel;

    public GloveArtifactRenderer(ResourceLocation wideTexture, ResourceLocation slimTexture, Function<Boolean, ArmsModel> model) {
        this.wideTexture = wideTexture;
        this.slimTexture = slimTexture;
        this.wideModel = model.apply(false);
        this.slimModel = model.apply(true);
    }

    public static boolean hasSlimArms(LivingEntity entity) {
        return entity instanceof AbstractClientPlayer player && "slim".equals(player.getModelName());
    }

    @Override
    public void render(ItemStack stack, LivingEntity wearer, PoseStack pose, MultiBufferSource buffers) {
        boolean slim = hasSlimArms(wearer);
        GenericArtifactRenderer.drawModel(slim ? slimModel : wideModel, slim ? slimTexture : wideTexture, stack, wearer, pose, buffers);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + wideModel + " " + wideTexture + " / " + slimModel + " " + slimTexture;
    }
}
