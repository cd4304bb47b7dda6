// Stand-in for Botania's EffectType: the kinds of client effect packets.
package vazkii.botania.network;

public enum EffectType {
    BLACK_LOTUS_DISSOLVE
}
