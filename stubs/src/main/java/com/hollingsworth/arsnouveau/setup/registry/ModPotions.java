// Stand-in for Ars Nouveau's ModPotions: the mana regen effect, registered when ars_nouveau is loaded.
package com.hollingsworth.arsnouveau.setup.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {
    public static final DeferredRegister<MobEffect> DEF_REG = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ars_nouveau");
    public static final RegistryObject<MobEffect> MANA_REGEN_EFFECT = DEF_REG.register("mana_regen", () -> new MobEffect(0x8A2BE2));
}
