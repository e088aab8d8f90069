// Host stand-in: LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    final java.util.Map<class_1291, class_1293> effects = new java.util.HashMap<>();
    class_1799 mainHand = class_1799.field_8037;
    float health = 20;
    public class_1282 lastDamageSource;
    public class_1309(class_1937 world) { super(world); }
    public boolean method_6092(class_1293 effect) { effects.put(effect.type, effect); return true; }
    public class_1293 method_6112(class_1291 type) { return effects.get(type); }
    public float method_6032() { return health; }
    public void method_5768() { health = 0; }
    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public class_1799 method_6047() { return mainHand; }
    public void method_6122(class_1268 hand, class_1799 stack) { mainHand = stack; }
    /**
     * Subtracts the full amount with no armor, cooldown or death, unlike Minecraft.
     */
    public boolean method_5643(class_1282 source, float amount) { health -= amount; lastDamageSource = source; return true; }

    public void method_5773() {
        effects.values().removeIf(e -> {
            if (e.type.method_5552(e.duration, e.amplifier)) e.type.method_5572(this, e.amplifier);
            return --e.duration <= 0;
        });
    }

    /**
     * Builds the instance fresh from the fallback plus main-hand modifiers only, unlike
     * Minecraft's per-entity attribute container.
     */
    public class_1324 method_5996(class_1320 attribute) {
        double value = attribute.fallback;
        for (class_1322 modifier : mainHand.method_7926(class_1304.field_6173).get(attribute)) value += modifier.method_6186();
        return new class_1324(attribute.fallback, value);
    }
}
