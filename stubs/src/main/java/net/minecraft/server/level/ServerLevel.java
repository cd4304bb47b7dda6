// Stand-in for Minecraft 1.20.1 net.minecraft.server.level.ServerLevel: the server side of a level; records particles sent.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Minecraft returns players reached; this returns count.
        particles.add(type);
        return count;
    }
}
