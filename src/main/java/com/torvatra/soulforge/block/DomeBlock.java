/*
 * A block that supplies a DomeBlockEntity for each placed copy, so KindnessDome can record the
 * caster at every dome position.
 */
package com.torvatra.soulforge.block;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class DomeBlock extends class_2248 implements class_2343 {
    public DomeBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new DomeBlockEntity(pos, state);
    }
}
