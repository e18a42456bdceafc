/*
 * Each constant crosses to native code as its ordinal, so MINOR is 0 and MAJOR 1; reordering
 * changes the numbers.
 */
package com.telvavik.sdk.mapreports.reporttypes;

import mivono.android.navigationsystem.internal.NativeEnum;

public enum AccidentType implements NativeEnum {
    MINOR,
    MAJOR;

    public static final AccidentType[] values = values();

    public static AccidentType fromInt(int v) {
        // Out-of-range ints throw ArrayIndexOutOfBoundsException.
        return values[v];
    }

    @Override
    public int toInt() {
        return ordinal();
    }
}
