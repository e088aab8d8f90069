// Host stand-in, Cardinal Components.
package dev.onyxstudios.cca.api.v3.component;

public final class ComponentRegistry {
    /**
     * Ignores id and type and makes a new key on every call, unlike Cardinal Components, which
     * gives back the same key for an id it has seen.
     */
    public static <C extends Component> ComponentKey<C> getOrCreate(net.minecraft.class_2960 id, Class<C> type) { return new ComponentKey<>(); }
}
