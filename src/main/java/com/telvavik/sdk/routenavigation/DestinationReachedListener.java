package com.telvavik.sdk.routenavigation;

import com.telvavik.sdk.common.MapCoordinates;

/**
 * @brief This callback is called when the destination is reached.
 *
 */
public interface DestinationReachedListener
{
	/**
	 * Receives the coordinates of the destination that was reached.
	 */
	void onDestinationReached(MapCoordinates destination);
};
