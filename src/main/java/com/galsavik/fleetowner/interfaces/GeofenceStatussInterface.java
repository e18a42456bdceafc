/*
 * Declares one void method that hands a VehicleAlertsCountVo to the implementer for geofence
 * status alert details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

public interface GeofenceStatussInterface {
    void getGeofenceStatusAlertDetails(VehicleAlertsCountVo alertsCountVo);
}
