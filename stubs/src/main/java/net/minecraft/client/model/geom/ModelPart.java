// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.ModelPart: the baked layer (location and definition).
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public record ModelPart(ModelLayerLocation layer, LayerDefinition definition) {
}
