// Host stand-in: BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    /**
     * Always builds a new position, even for a zero offset, where Minecraft returns the same one.
     */
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
}
