// Stand-in for Artifacts artifacts.client.item.renderer.ArtifactRenderer: draws a worn artifact on its wearer.
package artifacts.client.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ArtifactRenderer {
    void render(ItemStack stack, LivingEntity wearer, PoseStack pose, MultiBufferSource buffers);
}
