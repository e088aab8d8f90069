/*
 * A status effect in gold-yellow whose update check returns true for every duration and amplifier.
 */
package com.torvatra.soulforge.effects;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class ValiantHeart extends class_1291 {
    public ValiantHeart() {
        super(class_4081.field_18271, 0xfcca03);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
