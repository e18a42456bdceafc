package com.telvavik.sdk.map;

/**
 * How a marker stands when the map is tilted: upright facing the viewer, or flat on the ground.
 */
public enum OrientationIn3D {
    VERTICAL,
    HORIZONTAL;

    public int toInt() {
        return ordinal();
    }
}
