package com.telvavik.sdk.routenavigation;

/**
 * @brief This callback is called with distance to the next direction maneuver.
 *
 */
public interface DistanceToNextDirectionChangedListener
{
    /**
     * The distance arrives as an int, so no fractional part is carried.
     */
    void onDistanceToNextDirectionChanged(int distanceToNextDirection);
}
