// Host stand-in: ProjectileUtil; hits the nearest entity within 0.5 of the ray.
package net.minecraft;

public class class_1675 {
    /**
     * Ignores the box, and only x and z feed the projection, unlike Minecraft's bounding-box
     * intersection.
     */
    public static class_3966 method_18075(class_1297 entity, class_243 start, class_243 end, class_238 box, java.util.function.Predicate<class_1297> predicate, double maxDistance) {
        class_243 ray = end.method_1020(start).method_1029();
        class_3966 hit = null;
        for (class_1297 e : entity.world.entities) {
            class_243 d = e.pos.method_1020(start);
            double along = d.field_1352 * ray.field_1352 + d.field_1350 * ray.field_1350;
            if (e != entity && predicate.test(e) && along > 0 && along * along < maxDistance && d.method_1025(ray.method_1021(along)) < 0.25) {
                hit = new class_3966(e);
                maxDistance = along * along;
            }
        }
        return hit;
    }
}
