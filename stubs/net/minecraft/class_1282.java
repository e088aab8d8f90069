// Host stand-in: DamageSource.
package net.minecraft;

/**
 * Holds only the damage type, with no source entity, attacker or position as in Minecraft.
 */
public record class_1282(class_6880<class_8110> type) {
    public boolean method_49708(class_5321<class_8110> key) { return type.key().equals(key); }
}
