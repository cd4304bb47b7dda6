// Stand-in for Minecraft 1.20.1 net.minecraft.core.particles.ParticleTypes: the vanilla particles the sources name.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123796_ = new SimpleParticleType("minecraft:cloud");
}
