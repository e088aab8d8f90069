// Host stand-in, Fabric API.
package net.fabricmc.fabric.api.networking.v1;

public final class PacketByteBufs {
    public static net.minecraft.class_2540 create() { return new net.minecraft.class_2540(); }
}
