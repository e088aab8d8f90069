// Host stand-in: AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    /**
     * Settings carry no properties here.
     */
    public static class class_2251 { public static class_2251 method_9637() { return new class_2251(); } }
}
