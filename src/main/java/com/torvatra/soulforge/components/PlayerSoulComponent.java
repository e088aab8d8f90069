/*
 * Holds one player's named float values, level and running abilities, and advances them each
 * server tick. castAbility keeps an ability only when its cast returns true. serverTick counts
 * timers down, then ticks every active ability and ends and drops those whose tick returns true.
 * Values and LV round-trip through NBT.
 */
package com.torvatra.soulforge.components;

import com.torvatra.soulforge.ability.AbilityBase;

import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

public class PlayerSoulComponent implements SoulComponent, ServerTickingComponent {
    private final class_1657 player;
    private final Map<String, Float> values = new HashMap<>();
    private final List<AbilityBase> activeAbilities = new ArrayList<>();
    private int lv = 1;

    public PlayerSoulComponent(class_1657 player) {
        this.player = player;
    }

    @Override
    public boolean hasValue(String key) {
        return values.containsKey(key);
    }

    @Override
    public float getValue(String key) {
        // A missing key reads as 0, so only hasValue tells an unset value from a zero.
        return values.getOrDefault(key, 0f);
    }

    @Override
    public void setValue(String key, float value) {
        values.put(key, value);
    }

    @Override
    public int getLV() {
        return lv;
    }

    @Override
    public List<AbilityBase> getActiveAbilities() {
        return activeAbilities;
    }

    @Override
    public void castAbility(AbilityBase ability) {
        if (ability.cast((class_3222) player)) {
            activeAbilities.add(ability);
        }
    }

    @Override
    public void serverTick() {
        // Only these three keys count down, and a key that was never set is not created. For
        // example, an antihealDuration of 20 is 7 after 13 ticks and stops at 0, while the
        // antiheal strength stays as set.
        for (String key : List.of("parryCooldown", "parry", "antihealDuration")) {
            if (hasValue(key)) {
                setValue(key, Math.max(0f, getValue(key) - 1));
            }
        }
        activeAbilities.removeIf(ability -> {
            if (!ability.tick((class_3222) player)) {
                return false;
            }
            ability.end((class_3222) player);
            return true;
        });
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        values.clear();
        for (String key : tag.method_10541()) {
            // LV is kept out of values. writeToNbt puts LV after the values, so it replaces any
            // value also named LV.
            if (!key.equals("LV")) {
                values.put(key, tag.method_10583(key));
            }
        }
        lv = tag.method_10550("LV");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        values.forEach(tag::method_10548);
        tag.method_10569("LV", lv);
    }
}
