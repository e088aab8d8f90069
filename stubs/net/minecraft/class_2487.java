// Host stand-in: NbtCompound.
package net.minecraft;

public class class_2487 {
    final java.util.Map<String, Object> entries = new java.util.HashMap<>();
    public void method_10569(String key, int value) { entries.put(key, value); }
    /**
     * Counts only an Integer, where Minecraft also reads other numeric tags.
     */
    public int method_10550(String key) { return entries.get(key) instanceof Integer value ? value : 0; }
    public void method_10548(String key, float value) { entries.put(key, value); }
    public float method_10583(String key) { return entries.get(key) instanceof Float value ? value : 0; }
    public java.util.Set<String> method_10541() { return entries.keySet(); }
}
