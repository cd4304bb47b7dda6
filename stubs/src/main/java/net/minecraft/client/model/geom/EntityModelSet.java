// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.EntityModelSet: bakes registered layer definitions.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots;

    public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
        this.roots = Collections.unmodifiableMap(new LinkedHashMap<>(roots));
    }

    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition definition = roots.get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        // The definition stays unbaked here; Minecraft bakes it into a tree of parts.
        return new ModelPart(location, definition);
    }
}
