// Host stand-in: EntityAttributeModifier; every operation adds.
package net.minecraft;

public class class_1322 {
    final double value;
    public class_1322(String name, double value, class_1323 operation) { this.value = value; }
    public class_1322(java.util.UUID id, String name, double value, class_1323 operation) { this.value = value; }
    public double method_6186() { return value; }
    public enum class_1323 { field_6328 }
}
