// Stand-in for Forge net.minecraftforge.common.MinecraftForge: the game-wide (Forge) event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
