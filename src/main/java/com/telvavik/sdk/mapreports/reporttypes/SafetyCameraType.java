/*
 * Each constant's int is its ordinal, FIXED 0 to AVERAGE_SPEED 3. fromInt(2) gives RED_LIGHT;
 * outside 0 to 3 it throws.
 */
package com.telvavik.sdk.mapreports.reporttypes;

import mivono.android.navigationsystem.internal.NativeEnum;

public enum SafetyCameraType implements NativeEnum {
    FIXED,
    MOBILE,
    RED_LIGHT,
    AVERAGE_SPEED;

    public static final SafetyCameraType[] values = values();

    public static SafetyCameraType fromInt(int v) {
        return values[v];
    }

    @Override
    public int toInt() {
        return ordinal();
    }
}
