/*
 * Each constant's int is its ordinal, FOG 0 to SNOW 3; fromInt reverses it by array index.
 */
package com.telvavik.sdk.mapreports.reporttypes;

import mivono.android.navigationsystem.internal.NativeEnum;

public enum WeatherType implements NativeEnum {
    FOG,
    ICE,
    FLOOD,
    SNOW;

    public static final WeatherType[] values = values();

    public static WeatherType fromInt(int v) {
        return values[v];
    }

    @Override
    public int toInt() {
        return ordinal();
    }
}
