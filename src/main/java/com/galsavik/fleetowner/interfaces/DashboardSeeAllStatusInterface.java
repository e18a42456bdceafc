/*
 * Declares one void method that hands a VehicleAlertsCountVo to the implementer for geofence
 * status details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

public interface DashboardSeeAllStatusInterface {
    void getGeofenceStatusAlertDetails(VehicleAlertsCountVo alertsCountVo);
}
