// Host stand-in: ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792(new class_1792.class_1793()));
    final class_1792 item;
    public class_1799(class_1792 item) { this.item = item; }
    public com.google.common.collect.Multimap<class_1320, class_1322> method_7926(class_1304 slot) { return item.method_7844(slot); }
}
