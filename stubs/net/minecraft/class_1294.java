// Host stand-in: StatusEffects.
package net.minecraft;

/**
 * Holds only slowness, one of many effects in Minecraft.
 */
public class class_1294 { public static final class_1291 field_5909 = new class_1291(class_4081.field_18272, 0x5a6c81) {}; }
