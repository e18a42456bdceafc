/*
 * Declares one void method that passes a VehicleAlertsCountVo to the implementer for
 * driving-behaviour alert details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

public interface DrivingBhehaviourAlertsInterface {
    void getDrivingBhehaviourAlertDetails(VehicleAlertsCountVo alertsCountVo);
}
