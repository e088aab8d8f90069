/*
 * Names the animation packet channel and sends one buffer on a channel to every online player
 * except the one passed in.
 */
package com.torvatra.soulforge.networking;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class SoulForgeNetworking {
    public static final class_2960 PERFORM_ANIMATION = new class_2960("soulforge", "perform_animation");

    public static void broadcast(@Nullable class_3222 except, MinecraftServer server, class_2960 channel, class_2540 buf) {
        for (class_3222 player : PlayerLookup.all(server)) {
            // Compared by identity; a null except sends to every player.
            if (player != except) {
                ServerPlayNetworking.send(player, channel, buf);
            }
        }
    }
}
