// Stand-in for Ars Nouveau's PerkAttributes: the max mana and mana regen attributes, registered when ars_nouveau is loaded.
package com.hollingsworth.arsnouveau.api.perk;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PerkAttributes {
    public static final DeferredRegister<Attribute> DEF_REG = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "ars_nouveau");
    public static final RegistryObject<Attribute> MAX_MANA = DEF_REG.register("max_mana", () -> new Attribute("ars_nouveau.perk.max_mana", 0.0));
    public static final RegistryObject<Attribute> MANA_REGEN_BONUS = DEF_REG.register("mana_regen", () -> new Attribute("ars_nouveau.perk.mana_regen", 0.0));
}
