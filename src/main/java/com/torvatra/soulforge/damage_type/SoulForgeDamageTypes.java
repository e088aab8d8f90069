/*
 * Keys for the mod's ability and frostburn damage types, plus of. On each call, of finds the key
 * in the world's damage type registry and wraps the entry in a new damage source. The tests match
 * hits against these keys.
 */
package com.torvatra.soulforge.damage_type;

import net.minecraft.class_1282;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class SoulForgeDamageTypes {
    public static final class_5321<class_8110> ABILITY_DAMAGE_TYPE = class_5321.method_29179(class_7924.field_42534, new class_2960("soulforge", "ability"));
    public static final class_5321<class_8110> FROSTBURN_DAMAGE_TYPE = class_5321.method_29179(class_7924.field_42534, new class_2960("soulforge", "frostburn"));

    public static class_1282 of(class_1937 world, class_5321<class_8110> key) {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key));
    }
}
