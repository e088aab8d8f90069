// Host stand-in: EntityAttributeInstance, the attribute's value.
package net.minecraft;

public record class_1324(double method_6194) {}
