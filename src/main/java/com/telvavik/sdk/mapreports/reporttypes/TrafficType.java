/*
 * Each constant's int is its ordinal: MODERATE 0, HEAVY 1, STANDSTILL 2. fromInt(3) throws
 * ArrayIndexOutOfBoundsException.
 */
package com.telvavik.sdk.mapreports.reporttypes;

import mivono.android.navigationsystem.internal.NativeEnum;

public enum TrafficType implements NativeEnum {
    MODERATE,
    HEAVY,
    STANDSTILL;

    public static final TrafficType[] values = values();

    public static TrafficType fromInt(int v) {
        return values[v];
    }

    @Override
    public int toInt() {
        return ordinal();
    }
}
