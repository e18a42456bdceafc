package com.telvavik.sdk.navigation;

/**
 * A snapshot of the current speed and the speed limit of the road, both in km/h. A limit of 0
 * means none is known.
 */
public final class NavigationInfo {
    private final float currentSpeed;
    private final float speedLimit;

    NavigationInfo(float currentSpeed, float speedLimit) {
        this.currentSpeed = currentSpeed;
        this.speedLimit = speedLimit;
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    public float getSpeedLimit() {
        return speedLimit;
    }
}
