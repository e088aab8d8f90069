/*
 * The view of a player's soul that SoulForge.getPlayerSoul returns: named float values, a level,
 * and abilities started through castAbility.
 */
package com.torvatra.soulforge.components;

import com.torvatra.soulforge.ability.AbilityBase;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import java.util.List;

public interface SoulComponent extends AutoSyncedComponent {
    boolean hasValue(String key);
    float getValue(String key);
    void setValue(String key, float value);

    int getLV();

    List<AbilityBase> getActiveAbilities();

    void castAbility(AbilityBase ability);
}
