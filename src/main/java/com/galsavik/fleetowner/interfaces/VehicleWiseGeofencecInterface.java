/*
 * Declares two callbacks over unassigned geofence Data: one for a single entry with its checked
 * state and position, and one for a whole list.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned.Data;

import java.util.List;

public interface VehicleWiseGeofencecInterface {
  void getGeofenceDetails(Data data, boolean isChecked, int position);
  void getGeofenceListDetails(List<Data> data);
}
