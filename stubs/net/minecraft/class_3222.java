// Host stand-in: ServerPlayerEntity, recording the packets sent to it.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;

import java.util.Map.Entry;

public class class_3222 extends class_1657 {
    /**
     * Sent packets collect here instead of going over a connection.
     */
    public final java.util.List<Entry<class_2960, class_2540>> received = new java.util.ArrayList<>();
    public class_3222(class_1937 world) { super(world); }

    public void method_5773() {
        super.method_5773();
        for (Object component : components.values()) if (component instanceof ServerTickingComponent ticking) ticking.serverTick();
    }
}
