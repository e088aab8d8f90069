// Host stand-in: EntityAttributeInstance.
package net.minecraft;

public record class_1324(double method_6201, double method_6194) {}
