// Host stand-in, Cardinal Components: an entity's component is made on its first get.
package dev.onyxstudios.cca.api.v3.component;

public class ComponentKey<C extends Component> {
    public java.util.function.Function<Object, ? extends C> factory;

    @SuppressWarnings("unchecked")
    public final C get(Object provider) { return (C) ((net.minecraft.class_1297) provider).components.computeIfAbsent(this, key -> factory.apply(provider)); }
}
