package com.telvavik.sdk.routenavigation;

/**
 * Settings that defines rerouting behavior.
 */
public final class ReroutingSettings {
    /**
     * Distance from the route origin after which the selected route is forgotten.
     */
    final int distanceFromOriginToForgetAboutSelectedRoute;

    /**
     * Number of reroutings after which the selected route is forgotten.
     */
    final int reroutingCountToForgetAboutSelectedRoute;

    /**
     * Maximal route length up to which the selected route is ignored.
     */
    final int maximalRouteLengthToIgnoreSelectedRoute;

    /**
     * Immutable; all three values are stored as given, with no range checks.
     */
    public ReroutingSettings(int distanceFromOriginToForgetAboutSelectedRoute,
                             int reroutingCountToForgetAboutSelectedRoute,
                             int maximalRouteLengthToIgnoreSelectedRoute) {
        this.distanceFromOriginToForgetAboutSelectedRoute = distanceFromOriginToForgetAboutSelectedRoute;
        this.reroutingCountToForgetAboutSelectedRoute = reroutingCountToForgetAboutSelectedRoute;
        this.maximalRouteLengthToIgnoreSelectedRoute = maximalRouteLengthToIgnoreSelectedRoute;
    }

    public int getDistanceFromOriginToForgetAboutSelectedRoute() {
        return distanceFromOriginToForgetAboutSelectedRoute;
    }

    public int getReroutingCountToForgetAboutSelectedRoute() {
        return reroutingCountToForgetAboutSelectedRoute;
    }

    public int getMaximalRouteLengthToIgnoreSelectedRoute() {
        return maximalRouteLengthToIgnoreSelectedRoute;
    }

    @Override
    public String toString() {
        // Example output:
        // ReroutingSettings{distanceFromOriginToForgetAboutSelectedRoute=500,reroutingCountToForgetAboutSelectedRoute=3,maximalRouteLengthToIgnoreSelectedRoute=2000}.
        return "ReroutingSettings{" +
                "distanceFromOriginToForgetAboutSelectedRoute=" +
                distanceFromOriginToForgetAboutSelectedRoute +
                ",reroutingCountToForgetAboutSelectedRoute=" +
                reroutingCountToForgetAboutSelectedRoute +
                ",maximalRouteLengthToIgnoreSelectedRoute=" +
                maximalRouteLengthToIgnoreSelectedRoute +
                "}";
    }
}
