/*
 * A status effect that hurts the entity with the frostburn damage type whenever the remaining
 * duration is a multiple of 10.
 */
package com.torvatra.soulforge.effects;

import com.torvatra.soulforge.damage_type.SoulForgeDamageTypes;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class FrostburnEffect extends class_1291 {
    protected FrostburnEffect() {
        super(class_4081.field_18272, 0x9977ff);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // The amplifier is divided by 2.0, so odd levels keep their half: amplifier 0 deals 1.0
        // damage, amplifier 3 deals 2.5.
        entity.method_5643(SoulForgeDamageTypes.of(entity.method_37908(), SoulForgeDamageTypes.FROSTBURN_DAMAGE_TYPE), (float) (amplifier / 2.0 + 1.0));
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration % 10 == 0;
    }
}
