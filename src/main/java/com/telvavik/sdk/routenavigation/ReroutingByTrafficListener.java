/*
 * Callback for a traffic-based reroute, receiving a time, a distance, a route, a replace flag and
 * a list of routes.
 */
package com.telvavik.sdk.routenavigation;

import com.telvavik.sdk.routecalculation.Route;

import java.util.ArrayList;

/**
 * @brief Rerouting occurred using traffic events.
 *
 */
public interface ReroutingByTrafficListener
{
    void onReroutingByTrafficOccurred(int timeInSeconds, int distanceInMeters, Route route,
                                      boolean replace, ArrayList<Route> routes);
}
