// Host stand-in, Fabric API.
package net.fabricmc.fabric.api.networking.v1;

public final class PlayerLookup {
    public static java.util.Collection<net.minecraft.class_3222> all(net.minecraft.server.MinecraftServer server) { return server.players; }
}
