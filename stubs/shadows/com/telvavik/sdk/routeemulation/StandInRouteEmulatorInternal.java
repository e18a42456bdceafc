// Stand-in for the native navigation engine's route emulator: drives the engine position along a route.
package com.telvavik.sdk.routeemulation;

import com.telvavik.sdk.routecalculation.Route;

import navengine.NavigationEngineServices;

final class StandInRouteEmulatorInternal extends RouteEmulatorInternal implements NavigationEngineServices.EmulationListener {
    private final NavigationEngineServices.Emulation emulation = NavigationEngineServices.createEmulation(this);
    private RouteEmulatorListener listener;

    @Override
    public void startEmulation(Route route) {
        emulation.start(route);
    }

    @Override
    public void stopEmulation() {
        emulation.stop();
    }

    @Override
    public boolean isEmulationActive() {
        return emulation.isActive();
    }

    @Override
    public void setRequiredSpeed(float speedMetersPerSecond) {
        emulation.setSpeed(speedMetersPerSecond);
    }

    @Override
    public void setListener(RouteEmulatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEmulationStarted() {
        if (listener != null) {
            listener.onRouteEmulationStarted();
        }
    }

    @Override
    public void onEmulationFinished() {
        if (listener != null) {
            listener.onRouteEmulationFinished();
        }
    }
}
