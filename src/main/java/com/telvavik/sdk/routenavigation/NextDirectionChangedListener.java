package com.telvavik.sdk.routenavigation;

/**
 * @brief This callback is called with the next direction and the distance to it.
 *
 */
public interface NextDirectionChangedListener
{
    /**
     * Here the distance is an int, unlike the float distance held inside Direction.
     */
    void onNextDirectionChanged(Direction nextDirection, int distanceToNextDirection);
}
