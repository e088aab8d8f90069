/*
 * Creates the mod's four status effects. When SoulForge.onInitialize calls registerEffects, each
 * effect is registered in the effect registry under soulforge plus its name. VULNERABILITY is an
 * anonymous subclass with an empty body, so it adds no behavior of its own; the other three have
 * their own classes.
 */
package com.torvatra.soulforge.effects;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public class SoulForgeEffects {
    public static final class_1291 VULNERABILITY = new class_1291(class_4081.field_18272, 0x6b3fa0) {};
    public static final class_1291 FROSTBURN = new FrostburnEffect();
    public static final class_1291 UNCHAINED = new UnchainedEffect();
    public static final class_1291 VALIANT_HEART = new ValiantHeart();

    public static void registerEffects() {
        registerEffect("vulnerability", VULNERABILITY);
        registerEffect("frostburn", FROSTBURN);
        registerEffect("unchained", UNCHAINED);
        registerEffect("valiant_heart", VALIANT_HEART);
    }

    private static void registerEffect(String name, class_1291 effect) {
        class_2378.method_10230(class_7923.field_41174, new class_2960("soulforge", name), effect);
    }
}
