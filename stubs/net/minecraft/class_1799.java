// Host stand-in: ItemStack.
package net.minecraft;

/**
 * Holds only an item, with no count or NBT.
 */
public record class_1799(class_1792 item) {
    public static final class_1799 field_8037 = new class_1799(new class_1792(new class_1792.class_1793()));
    public com.google.common.collect.Multimap<class_1320, class_1322> method_7926(class_1304 slot) { return item.method_7844(slot); }
}
