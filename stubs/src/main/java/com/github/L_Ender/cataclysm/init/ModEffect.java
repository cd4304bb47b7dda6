// Stand-in for Cataclysm's ModEffect: its mob effects, registered when cataclysm is loaded.
package com.github.L_Ender.cataclysm.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffect {
    /**
     * Each effect here is a bare MobEffect given only a colour, with no subclass, so none applies
     * the per-tick or attribute behaviour of Cataclysm's own effect classes, such as stun.
     */
    public static final DeferredRegister<MobEffect> DEF_REG = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "cataclysm");
    public static final RegistryObject<MobEffect> EFFECTMONSTROUS = effect("monstrous", 0x8B0000);
    public static final RegistryObject<MobEffect> EFFECTBLAZING_BRAND = effect("blazing_brand", 0xFF6A00);
    public static final RegistryObject<MobEffect> EFFECTSTUN = effect("stun", 0xFFFF66);
    public static final RegistryObject<MobEffect> EFFECTABYSSAL_BURN = effect("abyssal_burn", 0x3B1E6B);
    public static final RegistryObject<MobEffect> EFFECTBONE_FRACTURE = effect("bone_fracture", 0xE8E3C9);
    public static final RegistryObject<MobEffect> EFFECTABYSSAL_FEAR = effect("abyssal_fear", 0x2A0A3A);
    public static final RegistryObject<MobEffect> EFFECTABYSSAL_CURSE = effect("abyssal_curse", 0x4B0082);
    public static final RegistryObject<MobEffect> EFFECTBLESSING_OF_AMETHYST = effect("blessing_of_amethyst", 0x9966CC);
    public static final RegistryObject<MobEffect> EFFECTCURSE_OF_DESERT = effect("curse_of_desert", 0xD2B48C);
    public static final RegistryObject<MobEffect> EFFECTGHOST_FORM = effect("ghost_form", 0xC0C0FF);
    public static final RegistryObject<MobEffect> EFFECTGHOST_SICKNESS = effect("ghost_sickness", 0x6A7A8A);

    private static RegistryObject<MobEffect> effect(String name, int color) {
        return DEF_REG.register(name, () -> new MobEffect(color));
    }
}
