/*
 * The two kinds an ability reports through getType; KindnessDome uses CAST.
 */
package com.torvatra.soulforge.ability;

public enum AbilityType {
    PASSIVE_NOCAST,
    CAST
}
