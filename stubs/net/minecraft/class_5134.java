// Host stand-in: EntityAttributes.
package net.minecraft;

public class class_5134 {
    /**
     * Attack damage defaults to 1.0 here and 2.0 in Minecraft.
     */
    public static final class_1320 field_23721 = new class_1320("generic.attack_damage", 1.0), field_23723 = new class_1320("generic.attack_speed", 4.0);
}
