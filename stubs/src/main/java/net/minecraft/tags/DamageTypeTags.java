// Stand-in for Minecraft 1.20.1 net.minecraft.tags.DamageTypeTags: damage type tags (DamageType lists its own).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268731_ = create("witch_resistant_to");

    private static TagKey<DamageType> create(String name) {
        return TagKey.m_203882_(Registries.DAMAGE_TYPE, new ResourceLocation(name));
    }
}
