// Host stand-in, Cardinal Components (nothing respawns here).
package dev.onyxstudios.cca.api.v3.entity;

public interface RespawnCopyStrategy<C> {
    RespawnCopyStrategy<Object> ALWAYS_COPY = new RespawnCopyStrategy<>() {};
}
