// Host stand-in, Cardinal Components.
package dev.onyxstudios.cca.api.v3.component.sync;

public interface AutoSyncedComponent extends dev.onyxstudios.cca.api.v3.component.Component {}
