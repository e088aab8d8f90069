// Host stand-in: World; one without a server is the client's.
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    final MinecraftServer server;
    final class_5455 registries = new class_5455();
    final Map<class_2338, class_2680> states = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Object> sounds = new ArrayList<>(), particles = new ArrayList<>();
    public class_1937(MinecraftServer server) { this.server = server; field_9236 = server == null; }
    public void tick() { List.copyOf(entities).forEach(class_1297::method_5773); }
    public class_5455 method_30349() { return registries; }
    public List<class_1297> method_8335(class_1297 except, class_238 box) { return entities.stream().filter(e -> e != except && box.contains(e.pos)).toList(); }
    /**
     * Records the sound instead of playing it, and method_8406 does the same for particles.
     */
    public void method_43129(class_1657 except, class_1297 source, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_8406(class_2400 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public boolean method_22347(class_2338 pos) { return method_8320(pos).method_27852(class_2246.field_10124); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    /**
     * A player spawned here also joins the server's player list, unlike Minecraft's spawnEntity.
     */
    public boolean method_8649(class_1297 entity) { if (entity instanceof class_3222 player) server.players.add(player); return entities.add(entity); }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        // Replaces any block entity even when the block stays the same, and sends no neighbor
        // updates.
        blockEntities.remove(pos);
        if (state.block() instanceof class_2343 provider) blockEntities.put(pos, provider.method_10123(pos, state));
        return true;
    }
}
