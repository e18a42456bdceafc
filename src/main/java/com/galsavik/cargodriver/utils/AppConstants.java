package com.galsavik.cargodriver.utils;

import com.galsavik.cargodriver.model.vehiclealerts.VehicleTripAlertsCountVo;

import java.util.List;

public class AppConstants {

    /**
     * True when an item's alert name equals name exactly.
     */
    public static boolean containsNameTripAlerts(List<VehicleTripAlertsCountVo> itemList, String name) {
        return itemList.stream().map(VehicleTripAlertsCountVo::getVehicleAlertsName).anyMatch(name::equals);
    }
}
