// Stand-in for Iron's Spellbooks' MobEffectRegistry: the instant mana effect, registered when irons_spellbooks is loaded.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobEffectRegistry {
    public static final DeferredRegister<MobEffect> DEF_REG = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "irons_spellbooks");
    public static final RegistryObject<MobEffect> INSTANT_MANA = DEF_REG.register("instant_mana", () -> new MobEffect(0x2D7CFF));
}
