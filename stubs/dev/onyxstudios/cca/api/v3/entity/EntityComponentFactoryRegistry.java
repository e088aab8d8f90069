// Host stand-in, Cardinal Components.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentFactory;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;

import net.minecraft.class_1657;

public class EntityComponentFactoryRegistry {
    public <C extends Component, P extends C> void registerForPlayers(ComponentKey<C> key, ComponentFactory<class_1657, P> factory, RespawnCopyStrategy<? super P> respawnStrategy) {
        // The respawn strategy is ignored here, unlike Cardinal Components, which applies it when
        // a player is recreated on respawn.
        key.factory = player -> factory.createComponent((class_1657) player);
    }
}
