// Host stand-in, Fabric API: the packet lands on the player as a copy.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) { player.received.add(java.util.Map.entry(channel, buf.copy())); }
}
