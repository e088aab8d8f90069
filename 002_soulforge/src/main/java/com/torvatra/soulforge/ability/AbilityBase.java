package com.torvatra.soulforge.ability;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public abstract class AbilityBase {
    public abstract boolean cast(class_3222 player);

    public abstract boolean tick(class_3222 player);

    public abstract boolean end(class_3222 player);

    public abstract String getName();

    public abstract class_2561 getLocalizedText();

    public abstract class_2960 getID();

    public abstract String getTooltip();

    public abstract int getLV();

    public abstract int getCost();

    public abstract int getCooldown();

    public abstract AbilityType getType();

    public abstract AbilityBase getInstance();
}
