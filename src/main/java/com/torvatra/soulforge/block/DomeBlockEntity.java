/*
 * Block entity for dome blocks that holds the caster; KindnessDome sets parent right after each
 * block is placed.
 */
package com.torvatra.soulforge.block;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class DomeBlockEntity extends class_2586 {
    public class_1657 parent;

    public DomeBlockEntity(class_2338 pos, class_2680 state) {
        super(SoulForgeBlocks.DOME_BLOCK_ENTITY, pos, state);
    }
}
