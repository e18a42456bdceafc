/*
 * Single callback receiving one VehicleTripAlertsCountVo together with a list of further
 * VehicleTripAlertsCountVo objects.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.vehiclealerts.VehicleTripAlertsCountVo;

import java.util.List;

public interface CompletedHistoryAlertsInterface
{
    void getCompletedHistoryAlertsDetails(VehicleTripAlertsCountVo vehicleTripAlertsCountVo, List<VehicleTripAlertsCountVo> vehicleTripAlertsCountVos);
}
