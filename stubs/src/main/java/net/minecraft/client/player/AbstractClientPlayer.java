// Stand-in for Minecraft 1.20.1 net.minecraft.client.player.AbstractClientPlayer: a client-side player with a skin model.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AbstractClientPlayer extends Player {
    private String modelName = "default";

    public AbstractClientPlayer(Level level, String name) {
        super(level, name);
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * Vanilla has no such setter.
     */
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
