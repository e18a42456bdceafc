package com.telvavik.sdk.routecalculation;

import com.telvavik.sdk.common.MapCoordinates;

/**
 * Information about points on the route, calculated by an external server.
 */
public final class ExternalRoutePoint {
    /** Coordinates of route point. */
    final MapCoordinates coordinates;
    /** Duration from the start of the route in seconds. */
    final float durationFromStartInSeconds;
    /** A flag indicating whether point is a waypoint. */
    final boolean isWaypoint;

    /**
     * durationFromStartInSeconds is cumulative from the route start, not from the previous point.
     * For example, points at 0, 40 and 95 seconds mean the last leg takes 55 seconds.
     */
    public ExternalRoutePoint(
            MapCoordinates coordinates,
            float durationFromStartInSeconds,
            boolean isWaypoint) {
        this.coordinates = coordinates;
        this.durationFromStartInSeconds = durationFromStartInSeconds;
        this.isWaypoint = isWaypoint;
    }

    /**
     * Coordinates of route point.
     */
    public MapCoordinates getCoordinates() {
        // Returned as stored; the constructor does not reject null.
        return coordinates;
    }

    /**
     * Duration from the start of the route in seconds.
     */
    public float getDurationFromStartInSeconds() {
        return durationFromStartInSeconds;
    }

    /**
     * A flag indicating whether point is a waypoint.
     */
    public boolean getIsWaypoint() {
        return isWaypoint;
    }

    @Override
    public String toString() {
        return "ExternalRoutePoint{" +
                "coordinates=" + coordinates +
                ",durationFromStartInSeconds=" + durationFromStartInSeconds +
                ",isWaypoint=" + isWaypoint +
                "}";
    }

}
