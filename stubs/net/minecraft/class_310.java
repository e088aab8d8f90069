// Host stand-in: MinecraftClient.
package net.minecraft;

public class class_310 {
    public class_1937 field_1687;
    public class_1657 field_1724;
    public class_636 field_1761;
    public class_1297 field_1692;
}
