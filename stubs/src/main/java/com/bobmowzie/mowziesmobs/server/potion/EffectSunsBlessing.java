// Stand-in for Mowzie's Mobs' EffectSunsBlessing: the Sun's Blessing mob effect.
package com.bobmowzie.mowziesmobs.server.potion;

import net.minecraft.world.effect.MobEffect;

public class EffectSunsBlessing extends MobEffect {
    public EffectSunsBlessing() {
        super(0xF8C51C);
    }
}
