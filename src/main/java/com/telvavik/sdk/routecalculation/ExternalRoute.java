package com.telvavik.sdk.routecalculation;

/**
 * Information about a route, calculated by an external server.
 */
public final class ExternalRoute {
    
    /** Expected route duration in seconds. */
    final float durationInSeconds;
    
    /** Expected route duration in seconds assuming that road congestions are zero. */
    final float durationIgnoringTrafficDelayInSeconds;
    
    /** Indicates whether the route may contain self-intersections. */
    final boolean mayContainSelfIntersections;
    
    /** Collection of points on the route. */
    final java.util.ArrayList<ExternalRoutePoint> routePoints;

    /**
     * Fields are stored as given with no checks, so a null or empty point list and negative
     * durations are accepted.
     */
    public ExternalRoute(
            float durationInSeconds,
            float durationIgnoringTrafficDelayInSeconds,
            boolean mayContainSelfIntersections,
            java.util.ArrayList<ExternalRoutePoint> routePoints) {
        this.durationInSeconds = durationInSeconds;
        this.durationIgnoringTrafficDelayInSeconds = durationIgnoringTrafficDelayInSeconds;
        this.mayContainSelfIntersections = mayContainSelfIntersections;
        // The list is kept by reference, not copied, so later changes by the caller show through
        // getRoutePoints.
        this.routePoints = routePoints;
    }

    /**
     * Expected route duration in seconds.
     */
    public float getDurationInSeconds() {
        return durationInSeconds;
    }

    /**
     * Expected route duration in seconds assuming that road congestions are zero.
     */
    public float getDurationIgnoringTrafficDelayInSeconds() {
        return durationIgnoringTrafficDelayInSeconds;
    }

    /**
     * Indicates whether the route may contain self-intersections.
     */
    public boolean getMayContainSelfIntersections() {
        return mayContainSelfIntersections;
    }

    /**
     * Collection of points on the route.
     */
    public java.util.ArrayList<ExternalRoutePoint> getRoutePoints() {
        // Returns the same list instance passed to the constructor, not a copy.
        return routePoints;
    }

    /**
     * Prints every route point, so the output grows with the number of points.
     */
    @Override
    public String toString() {
        return "ExternalRoute{" +
                "durationInSeconds=" + durationInSeconds +
                ",durationIgnoringTrafficDelayInSeconds=" + durationIgnoringTrafficDelayInSeconds +
                ",mayContainSelfIntersections=" + mayContainSelfIntersections +
                ",routePoints=" + routePoints +
                "}";
    }

}
