/*
 * Units in which a speed value can be expressed.
 */
package com.telvavik.sdk.common;

public enum SpeedUnits {
    KILOMETERS_PER_HOUR,
    MILES_PER_HOUR
}
