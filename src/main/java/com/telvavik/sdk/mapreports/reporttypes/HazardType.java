/*
 * Each constant's int is its ordinal, so OBJECT_ON_ROAD is 0 and ANIMAL 3; fromInt(3) gives
 * ANIMAL.
 */
package com.telvavik.sdk.mapreports.reporttypes;

import mivono.android.navigationsystem.internal.NativeEnum;

public enum HazardType implements NativeEnum {
    OBJECT_ON_ROAD,
    BROKEN_VEHICLE,
    POTHOLE,
    ANIMAL;

    /**
     * Cached once, since values() returns a new array.
     */
    public static final HazardType[] values = values();

    public static HazardType fromInt(int v) {
        return values[v];
    }

    @Override
    public int toInt() {
        return ordinal();
    }
}
