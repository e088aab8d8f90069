// Host stand-in: BlockTags.
package net.minecraft;

public class class_3481 { public static final class_6862 field_44469 = new class_6862(); }
