package mivono.android.navigationsystem;

import android.location.Location;

/**
 * A source of device positions that reports to registered {@link ILocationHandler}s.
 */
public interface ILocationProvider {
    void registerLocationHandler(ILocationHandler locationHandler);

    void unregisterLocationHandler(ILocationHandler locationHandler);

    void startLocationUpdates();

    void stopLocationUpdates();

    boolean areLocationUpdatesStarted();

    Location getLastKnownLocation();

    Location getCurrentLocation();
}
