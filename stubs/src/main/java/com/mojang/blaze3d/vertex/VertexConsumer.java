// Stand-in for Minecraft 1.20.1 com.mojang.blaze3d.vertex.VertexConsumer: receives whole models instead of vertices.
package com.mojang.blaze3d.vertex;

@FunctionalInterface
public interface VertexConsumer {
    void draw(String model);
}
