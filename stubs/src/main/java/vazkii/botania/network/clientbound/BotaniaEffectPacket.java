// Stand-in for Botania's BotaniaEffectPacket: an effect of a type at a position, sent to clients.
package vazkii.botania.network.clientbound;

import vazkii.botania.network.EffectType;

public record BotaniaEffectPacket(EffectType type, double x, double y, double z) {}
