/*
 * An item with default item settings and no behavior of its own.
 */
package com.torvatra.soulforge.item.weapons;

import net.minecraft.class_1792;

public class MagicItem extends class_1792 {
    public MagicItem() {
        super(new class_1792.class_1793());
    }
}
