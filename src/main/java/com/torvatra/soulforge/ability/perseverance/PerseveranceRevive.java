/*
 * Defines a passive ability whose stats sit in final fields and are returned unchanged by the
 * getters. Casting makes one call on the player and reports success, while tick and end do nothing
 * but return true. Display text comes from translation keys built from the id.
 */
package com.torvatra.soulforge.ability.perseverance;

import com.torvatra.soulforge.ability.AbilityBase;
import com.torvatra.soulforge.ability.AbilityType;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class PerseveranceRevive extends AbilityBase {

    public final String name = "Perseverance Revive";
    public final class_2960 id = new class_2960("soulforge","perseverance_revive");
    public final int requiredLv = 1;
    public final int cost = 0;
    public final int cooldown = 12000;
    public final AbilityType type = AbilityType.PASSIVE_NOCAST;

    @Override
    public boolean cast(class_3222 player) {
        // Any result of this call is ignored, and cast reports success regardless.
        player.method_5768();
        return true;
    }

    @Override
    public boolean tick(class_3222 player) {
        // Returns true on every tick without touching the player.
        return true;
    }

    @Override
    public boolean end(class_3222 player) {
        return true;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public class_2561 getLocalizedText() {
        // Builds the key from "ability.", a value taken from the id, and ".name", and returns the
        // text without resolving it to a string, unlike getTooltip.
        return class_2561.method_43471("ability." + this.id.method_12832() + ".name");
    }

    @Override
    public class_2960 getID() {
        return id;
    }

    @Override
    public String getTooltip() {
        // Builds the same key pattern as getLocalizedText, ending in ".tooltip" instead of
        // ".name", and returns the resolved string.
        return class_2561.method_43471("ability." + this.id.method_12832() + ".tooltip").getString();
    }

    @Override
    public int getLV() {
        return requiredLv;
    }

    @Override
    public int getCost() {
        return cost;
    }

    @Override
    public int getCooldown() {
        return cooldown;
    }

    @Override
    public AbilityType getType() {
        return type;
    }

    @Override
    public AbilityBase getInstance() {
        // Returns a new object on each call rather than this one.
        return new PerseveranceRevive();
    }
}
