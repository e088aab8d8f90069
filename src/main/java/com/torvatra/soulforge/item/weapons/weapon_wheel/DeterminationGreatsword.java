/*
 * Weapon-wheel item that passes the fixed values 11, 0.7 and 0 to MagicSwordItem.
 */
package com.torvatra.soulforge.item.weapons.weapon_wheel;

import com.torvatra.soulforge.item.weapons.MagicSwordItem;

public class DeterminationGreatsword extends MagicSwordItem {
    public DeterminationGreatsword() {
        super(11f, 0.7f, 0f);
    }
}
