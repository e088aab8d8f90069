// Host stand-in (Cardinal Components API 5): ComponentKey; a provider's component is made on its first get.
package dev.onyxstudios.cca.api.v3.component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

public class ComponentKey<C extends Component> {
    public static final List<ComponentKey<?>> ATTACHED = new ArrayList<>();
    final Map<Object, C> components = new WeakHashMap<>();
    public Function<Object, ? extends C> factory;
    public final C get(Object provider) { return components.computeIfAbsent(provider, factory); }

    /** Ticks the provider's server-ticking components. */
    public static void serverTick(Object provider) {
        for (ComponentKey<?> key : ATTACHED) {
            if (key.get(provider) instanceof dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent ticking) ticking.serverTick();
        }
    }
}
