// Host stand-in: BlockState.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_27852(class_2248 block) { return this.block == block; }
    /**
     * Checks the tag's own block set, unlike Minecraft's loaded tag data.
     */
    public boolean method_26164(class_6862 tag) { return tag.blocks.contains(block); }
}
