package com.telvavik.sdk.routenavigation;

import com.telvavik.sdk.routecalculation.RoutePlanPoint;

import java.util.ArrayList;

/**
 * Notifies that one or multiple waypoints have been passed.
 */
public interface WaypointsPassedListener {
    
    /**
     * Called whenever the navigation has passed one or multiple waypoints.
     * 
     * @param waypointsPassedCount          The number of waypoints passed.
     * @param remainingWaypoints            The remaining waypoints after passing.
     */
    void onWaypointsPassed(int waypointsPassedCount, ArrayList<RoutePlanPoint> remainingWaypoints);
}
