// Stand-in for Iron's Spellbooks' AttributeRegistry: max mana and spell power attributes, registered when irons_spellbooks is loaded.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AttributeRegistry {
    public static final DeferredRegister<Attribute> DEF_REG = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "irons_spellbooks");
    public static final RegistryObject<Attribute> MAX_MANA = attribute("max_mana", 100.0);
    public static final RegistryObject<Attribute> BLOOD_SPELL_POWER = attribute("blood_spell_power", 1.0);
    public static final RegistryObject<Attribute> HOLY_SPELL_POWER = attribute("holy_spell_power", 1.0);
    public static final RegistryObject<Attribute> ICE_SPELL_POWER = attribute("ice_spell_power", 1.0);
    public static final RegistryObject<Attribute> LIGHTNING_SPELL_POWER = attribute("lightning_spell_power", 1.0);
    public static final RegistryObject<Attribute> ENDER_SPELL_POWER = attribute("ender_spell_power", 1.0);

    private static RegistryObject<Attribute> attribute(String name, double defaultValue) {
        // These are plain attributes with only a default, while Iron's Spellbooks registers ranged
        // attributes with minimum and maximum bounds.
        return DEF_REG.register(name, () -> new Attribute("attribute.irons_spellbooks." + name, defaultValue));
    }
}
