// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.ElytraModel: the wings model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class ElytraModel<T extends LivingEntity> extends EntityModel<T> {
    public ElytraModel(ModelPart root) {
        super(root);
    }
}
