/*
 * Defines the reach and attack range attributes and adds an entity's value of each to a base
 * distance.
 */
package com.torvatra.soulforge.util;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1329;

public class ReachEntityAttributes {
    public static final class_1320 REACH = new class_1329("soulforge.reach", 0.0, -1024.0, 1024.0);
    public static final class_1320 ATTACK_RANGE = new class_1329("soulforge.attack_range", 0.0, -1024.0, 1024.0);

    public static double getReachDistance(class_1309 entity, double baseReachDistance) {
        return baseReachDistance + entity.method_5996(REACH).method_6194();
    }

    public static double getAttackRange(class_1309 entity, double baseAttackRange) {
        return baseAttackRange + entity.method_5996(ATTACK_RANGE).method_6194();
    }

    public static double getSquaredAttackRange(class_1309 entity, double squaredBaseAttackRange) {
        // Works on the root because the base arrives squared. A squared base of 9 with attack
        // range 1.5 gives (3 + 1.5) squared = 20.25, and a sum below zero still squares to a
        // positive value.
        double attackRange = Math.sqrt(squaredBaseAttackRange) + entity.method_5996(ATTACK_RANGE).method_6194();
        return attackRange * attackRange;
    }
}
