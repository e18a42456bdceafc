package com.telvavik.sdk.traffic;

/**
 * Registered through TrafficManager.addTrafficNearPositionListener to receive snapshot updates.
 */
public interface TrafficNearPositionListener {
    /**
     * Called when the traffic snapshot near the current position is updated.
     */
    public void onTrafficNearCurrentPositionUpdated(TrafficSnapshot snapshot);
}
