/*
 * Keeps the fix found at construction, with its latitude and longitude, in fields that the getters
 * return; a later getLocation call refreshes them. Nothing subscribes to location updates, so the
 * values are only as recent as the system's last fix.
 */
package com.galsavik.commons.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.galsavik.commons.R;

/**
 * The device's last known position, from GPS or else the network, read when the tracker is made.
 */
public class GPSTracker {

    private final Context context;
    private boolean canGetLocation = false;
    private Location location;
    /**
     * Latitude and longitude stay 0.0 until a position is found, so a 0.0 pair can mean that no
     * position was found.
     */
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        this.context = context;
        getLocation();
    }

    @SuppressLint("MissingPermission")
    public Location getLocation() {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // This is true when either provider is enabled, even if neither has a last known
            // position.
            canGetLocation = gpsEnabled || networkEnabled;
            Location found = null;
            if (gpsEnabled) {
                found = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            // The network provider is consulted only when GPS gave nothing, so a GPS fix wins when
            // both exist.
            if (found == null && networkEnabled) {
                found = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // When nothing is found, the earlier location and coordinates are kept, so a later
            // call can return an older fix.
            if (found != null) {
                location = found;
                latitude = found.getLatitude();
                longitude = found.getLongitude();
            }
        } catch (SecurityException e) {
            // No location permission: nothing can be read.
            canGetLocation = false;
            e.printStackTrace();
        }
        return location;
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Tells the user that location is off and offers the location settings.
     */
    public void showSettingsAlert(final Context activityContext) {
        // The positive button only opens the system location settings; the tracker is not read
        // again afterwards, so getLocation must be called again to pick up a fix.
        new AlertDialog.Builder(activityContext)
                .setTitle(R.string.commons_gps_title)
                .setMessage(R.string.commons_gps_message)
                .setPositiveButton(R.string.commons_go_to_settings, (dialog, which) ->
                        activityContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.commons_cancel, (dialog, which) -> dialog.cancel())
                .show();
    }
}
