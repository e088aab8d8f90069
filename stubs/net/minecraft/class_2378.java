// Host stand-in: Registry.
package net.minecraft;

public class class_2378<T> {
    final java.util.Map<class_2960, T> entries = new java.util.HashMap<>();
    /**
     * Overwrites an id that is registered again, where Minecraft rejects duplicates.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { registry.entries.put(id, entry); return entry; }
    public T method_10223(class_2960 id) { return entries.get(id); }

    public class_6880<T> method_40290(class_5321<T> key) {
        if (method_10223(key.method_29177()) == null) throw new IllegalStateException("Missing key " + key);
        return new class_6880<>(key);
    }
}
