// Stand-in for Artifacts artifacts.client.item.model.BeltModel: belt-worn bottles baked from Artifacts' own layers.
package artifacts.client.item.model;

import artifacts.client.item.RendererUtil;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class BeltModel extends EntityModel<LivingEntity> {
    public static final ModelLayerLocation CLOUD_IN_A_BOTTLE = RendererUtil.artifactsLayer("cloud_in_a_bottle");
    public static final ModelLayerLocation ANTIDOTE_VESSEL = RendererUtil.artifactsLayer("antidote_vessel");

    public BeltModel(ModelPart part) {
        super(part);
    }

    public static BeltModel createCloudInABottleModel() {
        return new BeltModel(RendererUtil.bakeLayer(CLOUD_IN_A_BOTTLE));
    }

    public static BeltModel createAntidoteVesselModel() {
        return new BeltModel(RendererUtil.bakeLayer(ANTIDOTE_VESSEL));
    }
}
