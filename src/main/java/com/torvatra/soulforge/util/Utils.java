/*
 * Sets antiheal strength and duration on a soul, replacing earlier values rather than adding to
 * them.
 */
package com.torvatra.soulforge.util;

import com.torvatra.soulforge.components.SoulComponent;

public class Utils {
    public static void addAntiheal(float strength, float duration, SoulComponent soul) {
        soul.setValue("antiheal", strength);
        soul.setValue("antihealDuration", duration);
    }
}
