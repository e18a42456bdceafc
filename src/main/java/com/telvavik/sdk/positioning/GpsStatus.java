/*
 * GPS state as PositionListener receives it, converted from the engine's status.
 */
package com.telvavik.sdk.positioning;

public enum GpsStatus {
    OK,
    NO_SIGNAL,
    OFF
}
