/*
 * Camera kinds exchanged with native code as integers equal to their declaration order.
 */
package com.telvavik.sdk.common;

import mivono.android.navigationsystem.internal.NativeEnum;

public enum SpeedCameraType implements NativeEnum {
    UNKNOWN,
    FIXED,
    MOBILE,
    RED_LIGHT,
    RED_LIGHT_SPEED,
    AVERAGE;

    /**
     * Cached once because values() returns a fresh copy on every call.
     */
    public static final SpeedCameraType[] values = values();

    /**
     * v must be 0 to 5; for example, 3 gives RED_LIGHT.
     */
    public static SpeedCameraType fromInt(int v) {
        return values[v];
    }

    @Override
    public int toInt() {
        return ordinal();
    }
}
