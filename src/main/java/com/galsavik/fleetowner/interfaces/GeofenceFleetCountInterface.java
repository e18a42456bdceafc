/*
 * Declares two void methods. One receives dashboard geofence fleet-count Details, and the other
 * receives a List of assigned Geofence entries for search.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Details;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;

import java.util.List;

public interface GeofenceFleetCountInterface {
    void getGeofenceFleetDetails(Details details);
    void getGeofenceSearchData(List<Geofence> geofenceList);
}
