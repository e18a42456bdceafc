package com.telvavik.sdk.routenavigation;

/**
 * @brief Listener for positionOnRoute changed.
 *
 */
public interface PositionOnRouteChangedListener
{
	/**
	 * The PositionOnRoute received has only final fields, so it can be kept without changing
	 * later.
	 */
	void onPositionOnRouteChanged(PositionOnRoute positionOnRoute);
}
