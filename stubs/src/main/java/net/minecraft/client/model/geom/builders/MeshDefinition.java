// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.builders.MeshDefinition: the named shape of a mesh.
package net.minecraft.client.model.geom.builders;

public record MeshDefinition(String shape) {
}
