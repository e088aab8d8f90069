// Host stand-in: DynamicRegistryManager; a damage type exists where its data file does.
package net.minecraft;

public class class_5455 {
    final class_2378<class_8110> damageTypes = new class_2378<>() {
        @Override
        public class_8110 method_10223(class_2960 id) {
            return getClass().getResource("/data/" + id.method_12836() + "/damage_type/" + id.method_12832() + ".json") == null ? null : new class_8110();
        }
    };

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<E>> key) { return (class_2378<E>) damageTypes; }
}
