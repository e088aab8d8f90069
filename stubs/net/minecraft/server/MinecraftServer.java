// Host stand-in: MinecraftServer, holding its players.
package net.minecraft.server;

public class MinecraftServer {
    public final java.util.List<net.minecraft.class_3222> players = new java.util.ArrayList<>();
}
