// Host stand-in: PacketByteBuf: reads back what was written, in order.
package net.minecraft;

public class class_2540 {
    final java.util.List<Object> data = new java.util.ArrayList<>();
    int readIndex;
    public class_2540 method_10797(java.util.UUID value) { data.add(value); return this; }
    public class_2540 method_10814(String value) { data.add(value); return this; }
    public java.util.UUID method_10790() { return (java.util.UUID) data.get(readIndex++); }
    public String method_19772() { return (String) data.get(readIndex++); }
    public class_2540 copy() { class_2540 copy = new class_2540(); copy.data.addAll(data.subList(readIndex, data.size())); return copy; }
}
