// Host stand-in: Blocks.
package net.minecraft;

/**
 * Both blocks get null settings, where Minecraft passes real block settings.
 */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(null), field_10343 = new class_2248(null);
}
