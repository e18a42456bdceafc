package com.telvavik.sdk.map;

/**
 * Defines the auto-zoom behaviour mode.
 */
public enum AutoZoomMode {
    /**
     * Auto-zoom based on the current vehicle speed.
     */
    SPEED,

    /**
     * Auto-zoom based on the direction of the route.
     */
    DIRECTION
}
