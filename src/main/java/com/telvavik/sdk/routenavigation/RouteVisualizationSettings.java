package com.telvavik.sdk.routenavigation;

/**
 * Settings for the route visualizer request.
 * Only use these settings if you are using the
 * {@link com.telvavik.sdk.routevisualization.RouteVisualizerRequest} to visualize your route data.
 */
public final class RouteVisualizationSettings {
    
    /**
     * Set this to true if you want your route to disappear once the destination is reached.
     */
    final boolean removeRoutePolylineOnceDestinationIsReached;
    
    /**
     * Set this to true if you want your destination flag to disappear once the destination is reached.
     */
    final boolean removeDestinationFlagOnceDestinationIsReached;

    /**
     * Both flags are fixed at construction because the fields are final and there are no setters.
     * To change one, build a new instance and pass it to
     * RouteNavigator.setRouteVisualizationSettings.
     */
    public RouteVisualizationSettings(boolean removeRoutePolylineOnceDestinationIsReached, boolean removeDestinationFlagOnceDestinationIsReached) {
        this.removeRoutePolylineOnceDestinationIsReached = removeRoutePolylineOnceDestinationIsReached;
        this.removeDestinationFlagOnceDestinationIsReached = removeDestinationFlagOnceDestinationIsReached;
    }

    public boolean getRemoveRoutePolylineOnceDestinationIsReached() {
        return removeRoutePolylineOnceDestinationIsReached;
    }

    public boolean getRemoveDestinationFlagOnceDestinationIsReached() {
        return removeDestinationFlagOnceDestinationIsReached;
    }

    @Override
    public String toString() {
        // Prints both flags as true or false, in the same order as the constructor arguments.
        return "RouteVisualizationSettings{" +
                "removeRoutePolylineOnceDestinationIsReached=" + removeRoutePolylineOnceDestinationIsReached +
                ",removeDestinationFlagOnceDestinationIsReached=" + removeDestinationFlagOnceDestinationIsReached +
                "}";
    }
}
