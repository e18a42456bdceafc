/*
 * Declares one void method that passes a VehicleAlertsCountVo to the implementer for vehicle alert
 * details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

public interface DashboardTripStatusInterface {
    void getVehicleAlertDetails(VehicleAlertsCountVo alertsCountVo);
}
