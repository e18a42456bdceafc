package com.telvavik.sdk.routenavigation;

/**
 * @brief State of the position relative to the route during navigation
 *
 */
public enum OnRouteState
{
	/**
	 * Unlike the boolean state kept by RouteGeofenceManager, this has a third value, UNDEFINED.
	 */
	ON_ROUTE,
	OFF_ROUTE,
	UNDEFINED
}
