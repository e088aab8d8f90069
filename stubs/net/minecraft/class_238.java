// Host stand-in: Box.
package net.minecraft;

/**
 * Keeps the corners unsorted and counts the max edges as inside, unlike Minecraft.
 */
public record class_238(class_243 min, class_243 max) {
    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) { this(new class_243(x1, y1, z1), new class_243(x2, y2, z2)); }
    boolean contains(class_243 p) {
        return p.field_1352 >= min.field_1352 && p.field_1352 <= max.field_1352 && p.field_1351 >= min.field_1351 && p.field_1351 <= max.field_1351
                && p.field_1350 >= min.field_1350 && p.field_1350 <= max.field_1350;
    }
}
