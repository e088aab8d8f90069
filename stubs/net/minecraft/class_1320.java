// Host stand-in: EntityAttribute.
package net.minecraft;

public class class_1320 {
    final double fallback;
    /**
     * Drops the key, which Minecraft keeps.
     */
    public class_1320(String key, double fallback) { this.fallback = fallback; }
}
