/*
 * Weapon-wheel item that passes the fixed values 9, 0.8 and 0 to MagicSwordItem.
 */
package com.torvatra.soulforge.item.weapons.weapon_wheel;

import com.torvatra.soulforge.item.weapons.MagicSwordItem;

public class DeterminationFlail extends MagicSwordItem {
    public DeterminationFlail() {
        super(9f, 0.8f, 0f);
    }
}
