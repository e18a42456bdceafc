/*
 * Declares two parallel void methods, one for the vehicle trip alert count type and one for the
 * Sim-prefixed count type. Each passes a single count object alongside a List of that same type,
 * so an implementer receives both one entry and a whole collection in one call.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.get_sim_alerts.SimVehicleTripAlertsCountVo;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleTripAlertsCountVo;

import java.util.List;

public interface CompletedHistoryAlertsInterface {
    void getCompletedHistoryAlertsDetails(VehicleTripAlertsCountVo alertsCountVo,List<VehicleTripAlertsCountVo> vehicleTripAlertsCountVos);
    void getCompletedSimTripHistoryAlertsDetails(SimVehicleTripAlertsCountVo alertsCountVo,List<SimVehicleTripAlertsCountVo> vehicleTripAlertsCountVos);
}
