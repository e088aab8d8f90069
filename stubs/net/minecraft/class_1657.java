// Host stand-in: PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public boolean creative;
    int ticksSinceLastAttack;
    public class_1657(class_1937 world) { super(world); }
    public boolean method_7337() { return creative; }
    /**
     * Has no lower clamp, and nothing resets the tick count on attack, unlike Minecraft.
     */
    public float method_7261(float base) { return (float) Math.min(1, (ticksSinceLastAttack + base) / (20 / method_5996(class_5134.field_23723).method_6194())); }
    public void method_5773() { super.method_5773(); ticksSinceLastAttack++; }
}
