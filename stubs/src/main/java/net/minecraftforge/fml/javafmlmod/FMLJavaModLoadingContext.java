// Stand-in for Forge net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext: hands the mod its mod bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() { return INSTANCE; }

    public IEventBus getModEventBus() {
        if (modEventBus == null) throw new IllegalStateException("No mod is being loaded");
        return modEventBus;
    }

    public static void setModEventBus(IEventBus bus) { INSTANCE.modEventBus = bus; }
}
