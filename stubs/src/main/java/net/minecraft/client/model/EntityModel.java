// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.EntityModel (with Model): a baked part drawn into a buffer.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import java.util.function.Function;

public abstract class EntityModel<T extends Entity> {
    public final ModelPart root;
    private final Function<ResourceLocation, RenderType> renderType;
    public float attackTime;
    public boolean riding;
    public boolean young = false;
    public T animated;
    public float ageInTicks;

    protected EntityModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        this.root = root;
        this.renderType = renderType;
    }

    protected EntityModel(ModelPart root) {
        this(root, RenderType::entityCutoutNoCull);
    }

    public RenderType m_103119_(ResourceLocation texture) {
        return renderType.apply(texture);
    }

    /**
     * This only records the entity and age, whereas Minecraft's setupAnim is abstract and poses
     * each model's parts.
     */
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.animated = entity;
        this.ageInTicks = ageInTicks;
    }

    public void m_102624_(EntityModel<T> other) {
        other.attackTime = attackTime;
        other.riding = riding;
        other.young = young;
    }

    /**
     * This ignores pose, light, overlay and colour and draws the model's name, whereas Minecraft's
     * models emit vertices using them.
     */
    public void m_7695_(PoseStack pose, VertexConsumer consumer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
        consumer.draw(toString());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + root.layer() + "]";
    }
}
