/*
 * Declares one void method receiving an Insidecount object from the dashboard geofence fleet-count
 * models package.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Insidecount;

public interface GeofenceWiseFleetCountInterface {
    void getGeofenceWiseFleetCountInterfaceDetails(Insidecount insidecount);
}
