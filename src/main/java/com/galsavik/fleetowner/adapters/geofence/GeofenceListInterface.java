/*
 * Receives taps from GeofenceAdapter rows on the card, edit, delete and assign-vehicles areas,
 * each with the adapter position and geofence.
 */
package com.galsavik.fleetowner.adapters.geofence;

import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;

public interface GeofenceListInterface {
     void onGeofenceItemClicked(int pos, Geofence item);
     void onEditClicked(int pos, Geofence item);
     void onDeleteClicked(int pos, Geofence item);
     void onAssignVehiclesClicked(int pos, Geofence item);
}
