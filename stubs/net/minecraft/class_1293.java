// Host stand-in: StatusEffectInstance.
package net.minecraft;

/**
 * Duration never counts down here, unlike Minecraft's instance.
 */
public class class_1293 {
    final class_1291 type;
    final int amplifier;
    int duration;
    public class_1293(class_1291 type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }
}
