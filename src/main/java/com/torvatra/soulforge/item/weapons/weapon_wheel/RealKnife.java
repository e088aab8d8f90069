package com.torvatra.soulforge.item.weapons.weapon_wheel;

import com.torvatra.soulforge.item.weapons.MagicSwordItem;

/**
 * Same 5f first value as the blades and rapier, with a second value of 2f.
 */
public class RealKnife extends MagicSwordItem {
    public RealKnife() {
        super(5f, 2f, 0f);
    }
}
