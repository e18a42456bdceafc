package mivono.android.navigationsystem;

import android.location.Location;

/**
 * Receives the fixes and state changes of an {@link ILocationProvider}.
 */
public interface ILocationHandler {
    void onLocationUpdated(Location location);

    void onNmeaReceived(long timestampMillis, String nmeaData);

    void onLocationProviderEnabled();

    void onLocationProviderDisabled();

    void onLocationProviderFailed();
}
