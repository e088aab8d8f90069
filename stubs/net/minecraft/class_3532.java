// Host stand-in: MathHelper.
package net.minecraft;

public class class_3532 {
    /**
     * Uses exact Math.cos, not Minecraft's lookup table.
     */
    public static float method_15362(float value) { return (float) Math.cos(value); }
    public static float method_15374(float value) { return (float) Math.sin(value); }
}
