/*
 * Registers one engine HUD listener on behalf of any number of navigation listeners and fans its
 * info and country events out to them. getNavigationInfo copies the engine's info into a plain
 * NavigationInfo and releases the engine object. Other HUD events are dropped.
 */
package com.telvavik.sdk.navigation;

import mivono.android.navigationsystem.NavigationSystem;

import java.util.concurrent.CopyOnWriteArrayList;

import telvavik.TelvaVikControl;

/**
 * Reports the engine's navigation info (speed, speed limit) and country changes to its listeners.
 */
public final class NavigationManager {
    public interface NavigationListener {
        void onNavigationInfoUpdated();

        void onCountryChanged();
    }

    private final NavigationSystem navigationSystem;
    private final CopyOnWriteArrayList<NavigationListener> navigationListeners = new CopyOnWriteArrayList<>();
    /**
     * One instance for the manager's life, so removeHudEventsListener gets the same object that
     * was added.
     */
    private final TelvaVikControl.HudEventsListener hudEventsListener = new HudEventsListener();

    public NavigationManager(NavigationSystem navigationSystem) {
        this.navigationSystem = navigationSystem;
    }

    /**
     * The engine listener is registered only while at least one navigation listener exists.
     */
    public void addNavigationListener(NavigationListener listener) {
        // The first listener registers the engine listener, before it is added to the list.
        if (navigationListeners.isEmpty()) {
            navigationSystem.addHudEventsListener(hudEventsListener);
        }
        navigationListeners.add(listener);
    }

    public void removeNavigationListener(NavigationListener listener) {
        // Unregisters only when a listener was actually removed and none remain. A listener added
        // twice must be removed twice.
        if (navigationListeners.remove(listener) && navigationListeners.isEmpty()) {
            navigationSystem.removeHudEventsListener(hudEventsListener);
        }
    }

    /**
     * Returns null when the engine has no navigation info.
     */
    public NavigationInfo getNavigationInfo() {
        TelvaVikControl.NavigationInfo info = navigationSystem.getNavigationInfo();
        if (info == null) {
            return null;
        }
        // The engine object is destroyed in finally, so it is released even if reading a speed
        // throws.
        try {
            return new NavigationInfo(info.getSpeedInKmH(), info.getSpeedLimitInKmH());
        } finally {
            info.destroy();
        }
    }

    private final class HudEventsListener implements TelvaVikControl.HudEventsListener {
        @Override
        public void onNavigationInfoUpdated() {
            for (NavigationListener listener : navigationListeners) {
                listener.onNavigationInfoUpdated();
            }
        }

        @Override
        public void onCountryIso3CodeChanged(String countryIso3Code) {
            // The ISO3 code is not passed on; listeners only learn that the country changed.
            for (NavigationListener listener : navigationListeners) {
                listener.onCountryChanged();
            }
        }

        /**
         * Night mode, display, GPS, rerouting and traffic events are ignored.
         */
        @Override
        public void onIsNightModeChanged(boolean isNight) {}

        @Override
        public void onIsSecondaryDisplayConnectedChanged(boolean isConnected) {}

        @Override
        public void onIsGpsEnabledChanged(boolean isEnabled) {}

        @Override
        public void onIsReroutingChanged(boolean isRerouting) {}

        @Override
        public void onShouldDrawTrafficOnMapChanged(boolean shouldDraw) {}
    }
}
