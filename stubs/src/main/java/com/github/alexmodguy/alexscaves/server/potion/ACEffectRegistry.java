// Stand-in for Alex's Caves' ACEffectRegistry: its mob effects (incl. alexscaves:irradiated), registered when alexscaves is loaded.
package com.github.alexmodguy.alexscaves.server.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ACEffectRegistry {
    /**
     * Every effect here is a plain MobEffect with just a colour, so none carries the behaviour of
     * Alex's Caves' own effect classes, such as damage from irradiation.
     */
    public static final DeferredRegister<MobEffect> DEF_REG = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "alexscaves");
    public static final RegistryObject<MobEffect> IRRADIATED = effect("irradiated", 0x7FFF00);
    public static final RegistryObject<MobEffect> BUBBLED = effect("bubbled", 0x5FBFFF);
    public static final RegistryObject<MobEffect> RAGE = effect("rage", 0xB00000);
    public static final RegistryObject<MobEffect> MAGNETIZING = effect("magnetizing", 0x5359FF);
    public static final RegistryObject<MobEffect> DEEPSIGHT = effect("deepsight", 0x2B5E8C);
    public static final RegistryObject<MobEffect> DARKNESS_INCARNATE = effect("darkness_incarnate", 0x120B1A);
    public static final RegistryObject<MobEffect> SUGAR_RUSH = effect("sugar_rush", 0xFF83E1);

    private static RegistryObject<MobEffect> effect(String name, int color) {
        return DEF_REG.register(name, () -> new MobEffect(color));
    }
}
