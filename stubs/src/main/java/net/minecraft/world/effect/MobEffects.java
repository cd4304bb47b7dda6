// Stand-in for Minecraft 1.20.1 net.minecraft.world.effect.MobEffects: the vanilla effects, registered in MOB_EFFECT.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Effects are plain MobEffect objects with no attribute modifiers or tick behaviour, while in the
 * game speed, strength, instant health and others change attributes or health; glowing and bad
 * omen, neutral in the game, must be marked beneficial or not here.
 */
public class MobEffects {
    public static final MobEffect f_19596_ = register("speed", true, 0x33EBFF);
    public static final MobEffect f_19597_ = register("slowness", false, 0x8BAFE0);
    public static final MobEffect f_19598_ = register("haste", true, 0xD9C043);
    public static final MobEffect f_19599_ = register("mining_fatigue", false, 0x4A4217);
    public static final MobEffect f_19600_ = register("strength", true, 0xFFC700);
    public static final MobEffect f_19601_ = register("instant_health", true, 0xF82423);
    public static final MobEffect f_19602_ = register("instant_damage", false, 0xA9656A);
    public static final MobEffect f_19603_ = register("jump_boost", true, 0xFDFF84);
    public static final MobEffect f_19604_ = register("nausea", false, 0x551D4A);
    public static final MobEffect f_19605_ = register("regeneration", true, 0xCD5CAB);
    public static final MobEffect f_19606_ = register("resistance", true, 0x9146F0);
    public static final MobEffect f_19607_ = register("fire_resistance", true, 0xFF9900);
    public static final MobEffect f_19608_ = register("water_breathing", true, 0x98DAC0);
    public static final MobEffect f_19609_ = register("invisibility", true, 0xF6F6F6);
    public static final MobEffect f_19610_ = register("blindness", false, 0x1F1F23);
    public static final MobEffect f_19611_ = register("night_vision", true, 0xC2FF66);
    public static final MobEffect f_19612_ = register("hunger", false, 0x587653);
    public static final MobEffect f_19613_ = register("weakness", false, 0x484D48);
    public static final MobEffect f_19614_ = register("poison", false, 0x87A363);
    public static final MobEffect f_19615_ = register("wither", false, 0x736156);
    public static final MobEffect f_19616_ = register("health_boost", true, 0xF87D23);
    public static final MobEffect f_19617_ = register("absorption", true, 0x2552A5);
    public static final MobEffect f_19618_ = register("saturation", true, 0xF82423);
    public static final MobEffect f_19619_ = register("glowing", true, 0x94A061);
    public static final MobEffect f_19620_ = register("levitation", false, 0xCEFFFF);
    public static final MobEffect f_19621_ = register("luck", true, 0x59C106);
    public static final MobEffect f_19590_ = register("unluck", false, 0xC0A44D);
    public static final MobEffect f_19591_ = register("slow_falling", true, 0xF3CFB9);
    public static final MobEffect f_19592_ = register("conduit_power", true, 0x1DC2D1);
    public static final MobEffect f_19593_ = register("dolphins_grace", true, 0x88A3BE);
    public static final MobEffect f_19594_ = register("bad_omen", false, 0x0B6138);
    public static final MobEffect f_19595_ = register("hero_of_the_village", true, 0x44FF44);
    public static final MobEffect f_216964_ = register("darkness", false, 0x292721);

    private static MobEffect register(String id, boolean beneficial, int color) {
        return BuiltInRegistries.f_256974_.register(new ResourceLocation(id), new MobEffect(beneficial, color));
    }
}
