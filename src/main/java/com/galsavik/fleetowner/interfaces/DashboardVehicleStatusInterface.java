/*
 * Declares one void method delivering a VehicleAlertsCountVo to the implementer for vehicle status
 * details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

public interface DashboardVehicleStatusInterface {
    void getVehicleStatusDetails(VehicleAlertsCountVo alertsCountVo);
}
