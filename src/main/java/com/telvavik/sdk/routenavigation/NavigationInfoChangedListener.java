package com.telvavik.sdk.routenavigation;

/**
 * @brief This callback is called with the next direction, the distance to it
 * and the current position on the route.
 *
 */
public interface NavigationInfoChangedListener
{
    /**
     * Carries in one callback the same data as NextDirectionChangedListener and
     * PositionOnRouteChangedListener together.
     */
    void onNavigationInfoChanged(Direction nextDirection,
                                     int distanceToNextDirection,
                                     PositionOnRoute positionOnRoute);
}
