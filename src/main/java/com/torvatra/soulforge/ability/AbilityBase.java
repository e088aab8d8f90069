/*
 * Contract for a player ability as PlayerSoulComponent drives it. cast starts the ability, and a
 * true result puts it on the active list. tick then runs on each server tick, and a true result
 * makes the component call end and drop the ability.
 */
package com.torvatra.soulforge.ability;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public abstract class AbilityBase {
    public abstract boolean cast(class_3222 player);

    public abstract boolean tick(class_3222 player);

    public abstract boolean end(class_3222 player);

    public abstract String getName();

    public class_2561 getLocalizedText() {
        return class_2561.method_43471("ability." + getID().method_12832() + ".name");
    }

    public abstract class_2960 getID();

    public String getTooltip() {
        return class_2561.method_43471("ability." + getID().method_12832() + ".tooltip").getString();
    }

    public abstract int getLV();

    public abstract int getCost();

    public abstract int getCooldown();

    public abstract AbilityType getType();

    public abstract AbilityBase getInstance();
}
