/*
 * Each constant's int is its ordinal, from WRONG_ADDRESS at 0 to CLOSED_ROAD at 3; fromInt
 * reverses this by array index.
 */
package com.telvavik.sdk.mapreports.reporttypes;

import mivono.android.navigationsystem.internal.NativeEnum;

public enum MapErrorType implements NativeEnum {
    WRONG_ADDRESS,
    WRONG_TURN_RESTRICTION,
    MISSING_ROAD,
    CLOSED_ROAD;

    public static final MapErrorType[] values = values();

    public static MapErrorType fromInt(int v) {
        return values[v];
    }

    @Override
    public int toInt() {
        return ordinal();
    }
}
