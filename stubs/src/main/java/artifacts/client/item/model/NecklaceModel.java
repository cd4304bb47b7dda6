// Stand-in for Artifacts artifacts.client.item.model.NecklaceModel: a necklace worn on the body.
package artifacts.client.item.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class NecklaceModel extends EntityModel<LivingEntity> {
    public NecklaceModel(ModelPart part) {
        super(part);
    }

    public static MeshDefinition createPendant() {
        return new MeshDefinition("pendant");
    }
}
