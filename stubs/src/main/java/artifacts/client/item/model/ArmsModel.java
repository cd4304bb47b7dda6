// Stand-in for Artifacts artifacts.client.item.model.ArmsModel: gloves, claws and rings for wide or slim arms.
package artifacts.client.item.model;

import artifacts.client.item.RendererUtil;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class ArmsModel extends EntityModel<LivingEntity> {
    public static final ModelLayerLocation CLAWS_WIDE = RendererUtil.artifactsLayer("claws_wide");
    public static final ModelLayerLocation CLAWS_SLIM = RendererUtil.artifactsLayer("claws_slim");
    public static final ModelLayerLocation ONION_RING_WIDE = RendererUtil.artifactsLayer("onion_ring_wide");
    public static final ModelLayerLocation ONION_RING_SLIM = RendererUtil.artifactsLayer("onion_ring_slim");

    public ArmsModel(ModelPart part) {
        super(part);
    }

    public static ArmsModel createClawsModel(boolean smallArms) {
        return new ArmsModel(RendererUtil.bakeLayer(smallArms ? CLAWS_SLIM : CLAWS_WIDE));
    }

    public static ArmsModel createOnionRingModel(boolean smallArms) {
        return new ArmsModel(RendererUtil.bakeLayer(smallArms ? ONION_RING_SLIM : ONION_RING_WIDE));
    }
}
