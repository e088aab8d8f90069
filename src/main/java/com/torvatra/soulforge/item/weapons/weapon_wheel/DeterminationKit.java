/*
 * Weapon-wheel item that passes the fixed values 7, 1.5 and 0 to MagicSwordItem.
 */
package com.torvatra.soulforge.item.weapons.weapon_wheel;

import com.torvatra.soulforge.item.weapons.MagicSwordItem;

public class DeterminationKit extends MagicSwordItem {
    public DeterminationKit() {
        super(7f, 1.5f, 0f);
    }
}
