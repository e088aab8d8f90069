// Host stand-in: ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    private final class_310 field_3712;
    public class_636(class_310 client) { field_3712 = client; }
    public float getReachDistance() { return field_3712.field_1724.method_7337() ? 5.0F : 4.5F; }

    /**
     * Breaks the block at once if canMine allows, where Minecraft mines gradually in survival.
     */
    public boolean attackBlock(class_2338 pos, class_2350 direction) {
        class_1937 world = field_3712.field_1687;
        class_1657 player = field_3712.field_1724;
        return player.method_6047().item().method_7885(world.method_8320(pos), world, pos, player)
                && world.method_8501(pos, class_2246.field_10124.method_9564());
    }
}
