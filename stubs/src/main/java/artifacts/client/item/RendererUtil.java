// Stand-in for Artifacts artifacts.client.item.RendererUtil: bakes a model layer from the client's model set.
package artifacts.client.item;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import standin.ClientHost;

public class RendererUtil {
    public static ModelPart bakeLayer(ModelLayerLocation location) {
        return ClientHost.getModels().m_171103_(location);
    }

    public static ModelLayerLocation artifactsLayer(String name) {
        return new ModelLayerLocation(new ResourceLocation("artifacts", name), "main");
    }
}
