// Host stand-in: Text; the loader fills the translations from lang files.
package net.minecraft;

public record class_2561(String key) {
    public static final java.util.Map<String, String> TRANSLATIONS = new java.util.HashMap<>();
    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public String getString() { return TRANSLATIONS.getOrDefault(key, key); }
}
