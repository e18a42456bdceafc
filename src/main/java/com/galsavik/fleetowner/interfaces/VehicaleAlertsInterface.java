/*
 * Declares getVehicleAlertDetails, a callback that hands a VehicleAlertsCountVo to the
 * implementing class.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

public interface VehicaleAlertsInterface {
  void getVehicleAlertDetails(VehicleAlertsCountVo vehicleAlertsCountVo);
}
