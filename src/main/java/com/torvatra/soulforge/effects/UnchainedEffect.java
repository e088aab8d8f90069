/*
 * Declares a status effect with only a category and red colour.
 */
package com.torvatra.soulforge.effects;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class UnchainedEffect extends class_1291 {
    public UnchainedEffect() {
        super(class_4081.field_18271, 0xff4444);
    }
}
