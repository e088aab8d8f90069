// Host stand-in: Text; the loader fills the translations from lang files.
package net.minecraft;

public class class_2561 {
    public static final java.util.Map<String, String> TRANSLATIONS = new java.util.HashMap<>();
    final String key;
    class_2561(String key) { this.key = key; }
    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public String getString() { return TRANSLATIONS.getOrDefault(key, key); }
}
