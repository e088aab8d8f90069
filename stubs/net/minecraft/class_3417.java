// Host stand-in: SoundEvents.
package net.minecraft;

public class class_3417 { public static final class_3414 field_14572 = new class_3414(); }
