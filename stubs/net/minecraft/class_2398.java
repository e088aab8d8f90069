// Host stand-in: ParticleTypes.
package net.minecraft;

public class class_2398 { public static final class_2400 field_28013 = new class_2400(); }
