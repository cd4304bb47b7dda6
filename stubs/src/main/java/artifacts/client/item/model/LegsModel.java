// Stand-in for Artifacts artifacts.client.item.model.LegsModel: boots and flippers worn on the feet.
package artifacts.client.item.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class LegsModel extends EntityModel<LivingEntity> {
    public LegsModel(ModelPart part) {
        super(part);
    }

    public static MeshDefinition createBoots(float delta) {
        return new MeshDefinition("boots(" + delta + ")");
    }

    public static MeshDefinition createFlippers() {
        return new MeshDefinition("flippers");
    }
}
