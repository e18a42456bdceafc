/*
 * Each constant's int is its ordinal: ROAD_WORKS is 0 and LANE_CLOSED 1; fromInt indexes the
 * cached array.
 */
package com.telvavik.sdk.mapreports.reporttypes;

import mivono.android.navigationsystem.internal.NativeEnum;

public enum RoadWorksType implements NativeEnum {
    ROAD_WORKS,
    LANE_CLOSED;

    public static final RoadWorksType[] values = values();

    public static RoadWorksType fromInt(int v) {
        return values[v];
    }

    @Override
    public int toInt() {
        return ordinal();
    }
}
