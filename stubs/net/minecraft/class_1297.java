// Host stand-in: Entity.
package net.minecraft;

public class class_1297 {
    final class_1937 world;
    final java.util.UUID uuid = java.util.UUID.randomUUID();
    public final java.util.Map<Object, Object> components = new java.util.HashMap<>();
    class_243 pos = new class_243(0, 0, 0), velocity = pos;
    float yaw;
    boolean sneaking;
    int frozenTicks;
    public class_1297(class_1937 world) { this.world = world; }
    public void method_5773() {}
    public class_1937 method_5770() { return world; }
    public class_1937 method_37908() { return world; }
    public net.minecraft.server.MinecraftServer method_5682() { return world.server; }
    public java.util.UUID method_5667() { return uuid; }
    public class_243 method_19538() { return pos; }
    /**
     * Returns the feet position, where Minecraft adds the standing eye height.
     */
    public class_243 method_33571() { return pos; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350)); }
    public float method_36454() { return yaw; }
    /**
     * Ignores pitch, so the vector is always level, unlike Minecraft.
     */
    public class_243 method_5720() { float r = yaw * (float) (Math.PI / 180); return new class_243(-class_3532.method_15374(r), 0, class_3532.method_15362(r)); }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public int method_32312() { return frozenTicks; }
    public void method_32317(int frozenTicks) { this.frozenTicks = frozenTicks; }
}
