/*
 * Weapon-wheel item that passes the fixed values 3, 2 and 0 to MagicSwordItem.
 */
package com.torvatra.soulforge.item.weapons.weapon_wheel;

import com.torvatra.soulforge.item.weapons.MagicSwordItem;

public class DeterminationGauntlets extends MagicSwordItem {
    public DeterminationGauntlets() {
        super(3f, 2f, 0f);
    }
}
