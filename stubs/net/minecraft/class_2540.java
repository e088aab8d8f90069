// Host stand-in: PacketByteBuf, reading back what was written.
package net.minecraft;

public class class_2540 {
    /**
     * Stores objects, not bytes, so a mismatched read throws ClassCastException.
     */
    final java.util.ArrayDeque<Object> data = new java.util.ArrayDeque<>();
    public class_2540 method_10797(java.util.UUID value) { data.add(value); return this; }
    public class_2540 method_10814(String value) { data.add(value); return this; }
    public java.util.UUID method_10790() { return (java.util.UUID) data.poll(); }
    public String method_19772() { return (String) data.poll(); }
    public class_2540 copy() { class_2540 copy = new class_2540(); copy.data.addAll(data); return copy; }
}
