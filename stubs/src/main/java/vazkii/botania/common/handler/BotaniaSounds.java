// Stand-in for Botania's BotaniaSounds: the black lotus sound.
package vazkii.botania.common.handler;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class BotaniaSounds {
    public static final SoundEvent blackLotus = new SoundEvent(new ResourceLocation("botania", "black_lotus"));
}
