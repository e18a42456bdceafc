/*
 * Immutable snapshot of progress along a route: distance left in meters, time left in seconds, and
 * distance already covered in meters. It is passed to the position and navigation info listeners.
 */
package com.telvavik.sdk.routenavigation;

/**
 * Current position on the route during navigation.
 */
public final class PositionOnRoute {
    /**
     * Distance in meters to destination.
     */
    final int distanceToDestinationInMeters;

    /**
     * Time in seconds to destination.
     */
    final int timeToDestinationInSeconds;

    /**
     * Distance in meters passed on the route.
     */
    final int passedDistanceInMeters;

    /**
     * Values are stored as given, with no range or consistency checks.
     */
    public PositionOnRoute(int distanceToDestinationInMeters,
                           int timeToDestinationInSeconds,
                           int passedDistanceInMeters) {
        this.distanceToDestinationInMeters = distanceToDestinationInMeters;
        this.timeToDestinationInSeconds = timeToDestinationInSeconds;
        this.passedDistanceInMeters = passedDistanceInMeters;
    }

    public int getDistanceToDestinationInMeters() {
        return distanceToDestinationInMeters;
    }

    public int getTimeToDestinationInSeconds() {
        return timeToDestinationInSeconds;
    }

    public int getPassedDistanceInMeters() {
        return passedDistanceInMeters;
    }

    @Override
    public String toString() {
        // Example: values 1200, 90 and 300 give
        // PositionOnRoute{distanceToDestinationInMeters=1200,timeToDestinationInSeconds=90,passedDistanceInMeters=300}.
        return "PositionOnRoute{" +
                "distanceToDestinationInMeters=" + distanceToDestinationInMeters +
                ",timeToDestinationInSeconds=" + timeToDestinationInSeconds +
                ",passedDistanceInMeters=" + passedDistanceInMeters +
                "}";
    }
}
