// Host stand-in, Cardinal Components.
package dev.onyxstudios.cca.api.v3.component.tick;

public interface ServerTickingComponent extends dev.onyxstudios.cca.api.v3.component.Component {
    void serverTick();
}
