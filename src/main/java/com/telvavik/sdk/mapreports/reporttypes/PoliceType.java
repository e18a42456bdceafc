/*
 * Each constant's int is its ordinal: VISIBLE is 0 and HIDDEN 1. fromInt(2) throws
 * ArrayIndexOutOfBoundsException.
 */
package com.telvavik.sdk.mapreports.reporttypes;

import mivono.android.navigationsystem.internal.NativeEnum;

public enum PoliceType implements NativeEnum {
    VISIBLE,
    HIDDEN;

    public static final PoliceType[] values = values();

    public static PoliceType fromInt(int v) {
        return values[v];
    }

    @Override
    public int toInt() {
        return ordinal();
    }
}
