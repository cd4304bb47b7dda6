// Stand-in for Mowzie's Mobs' EffectHandler: Sun's Blessing, poison resistance and frostbite, registered when mowziesmobs is loaded.
package com.bobmowzie.mowziesmobs.server.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectHandler {
    public static final DeferredRegister<MobEffect> DEF_REG = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mowziesmobs");
    public static final RegistryObject<EffectSunsBlessing> SUNS_BLESSING = DEF_REG.register("suns_blessing", EffectSunsBlessing::new);
    public static final RegistryObject<MobEffect> POISON_RESIST = DEF_REG.register("poison_resist", () -> new MobEffect(0xD8F28A));
    public static final RegistryObject<MobEffect> FROSTBITE = DEF_REG.register("frostbite", () -> new MobEffect(0x9CD8F0));
}
