/*
 * Each constant's int is its ordinal: MY_SIDE is 0 and OPPOSITE_SIDE 1; reordering them changes
 * these values.
 */
package com.telvavik.sdk.mapreports.reporttypes;

import mivono.android.navigationsystem.internal.NativeEnum;

public enum RoadSide implements NativeEnum {
    MY_SIDE,
    OPPOSITE_SIDE;

    public static final RoadSide[] values = values();

    public static RoadSide fromInt(int v) {
        return values[v];
    }

    @Override
    public int toInt() {
        return ordinal();
    }
}
