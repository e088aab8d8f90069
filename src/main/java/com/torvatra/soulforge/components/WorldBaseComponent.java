/*
 * Declares auto-synced per-world component state: a float experience multiplier and a list of
 * class_2338 positions for active creative zones, with add, remove and range-check methods.
 */
package com.torvatra.soulforge.components;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import java.util.List;

import net.minecraft.class_2338;

public interface WorldBaseComponent extends AutoSyncedComponent {
    float getExpMultiplier();
    void setExpMultiplier(float expMultiplier);

    List<class_2338> getActiveCreativeZones();

    boolean isInRangeOfActiveCreativeZone(class_2338 pos);

    void addActiveCreativeZone(class_2338 pos);

    void removeActiveCreativeZone(class_2338 pos);
}
