// Stand-in for Artifacts artifacts.client.item.model.HeadModel: hats and goggles, optionally with their own render type.
package artifacts.client.item.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import java.util.function.Function;

public class HeadModel extends EntityModel<LivingEntity> {
    public HeadModel(ModelPart part) {
        super(part);
    }

    public HeadModel(ModelPart part, Function<ResourceLocation, RenderType> renderType) {
        super(part, renderType);
    }

    public static MeshDefinition createNightVisionGoggles() {
        return new MeshDefinition("night_vision_goggles");
    }

    public static MeshDefinition createCowboyHat() {
        return new MeshDefinition("cowboy_hat");
    }
}
