/*
 * Weapon-wheel item that passes the fixed values 5, 1.6 and 0 to MagicSwordItem.
 */
package com.torvatra.soulforge.item.weapons.weapon_wheel;

import com.torvatra.soulforge.item.weapons.MagicSwordItem;

public class DeterminationBlades extends MagicSwordItem {
    public DeterminationBlades() {
        super(5f, 1.6f, 0f);
    }
}
