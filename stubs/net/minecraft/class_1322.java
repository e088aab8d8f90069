// Host stand-in: EntityAttributeModifier; every operation adds.
package net.minecraft;

public record class_1322(double method_6186) {
    public class_1322(String name, double value, class_1323 operation) { this(value); }
    /**
     * Ignores the id and name.
     */
    public class_1322(java.util.UUID id, String name, double value, class_1323 operation) { this(value); }
    public enum class_1323 { field_6328 }
}
