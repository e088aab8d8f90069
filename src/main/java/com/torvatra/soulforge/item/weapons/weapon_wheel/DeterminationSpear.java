package com.torvatra.soulforge.item.weapons.weapon_wheel;

import com.torvatra.soulforge.item.weapons.MagicSwordItem;

/**
 * Values 6f and 1.4f, with the third value 0f like every other weapon here.
 */
public class DeterminationSpear extends MagicSwordItem {
    public DeterminationSpear() {
        super(6f, 1.4f, 0f);
    }
}
