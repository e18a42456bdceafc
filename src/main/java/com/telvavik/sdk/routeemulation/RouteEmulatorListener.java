package com.telvavik.sdk.routeemulation;

/**
 * Listener for route emulation process events.
 */
abstract class RouteEmulatorListener
{
    /**
     * RouteEmulator subclasses this anonymously and relays both events to its own listeners.
     */
    public RouteEmulatorListener() {}

    public abstract void onRouteEmulationStarted();

    public abstract void onRouteEmulationFinished();
}
