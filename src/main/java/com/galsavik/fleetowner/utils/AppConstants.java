/*
 * Holds shared enums and string constants, plus two lookups that report whether a list of
 * alert-count items has one named exactly as given.
 */
package com.galsavik.fleetowner.utils;

import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleTripAlertsCountVo;

import java.util.List;

public class AppConstants {

    /**
     * Uses exact, case-sensitive equals: an empty list gives false and an item with a null name
     * never matches, but a null name argument throws because name::equals is bound before the
     * stream runs. containsNameTripAlerts works the same way.
     */
    public static boolean containsName(List<VehicleAlertsCountVo> itemList, String name) {
        return itemList.stream().map(VehicleAlertsCountVo::getVehicleAlertsName).filter(name::equals).findFirst().isPresent();
    }

    public static boolean containsNameTripAlerts(List<VehicleTripAlertsCountVo> itemList, String name) {
        return itemList.stream().map(VehicleTripAlertsCountVo::getVehicleAlertsName).filter(name::equals).findFirst().isPresent();
    }


    public enum ExportType {
        Excel,
        PDF
    }

    public enum TripSelectType {
        GPS,
        SIM
    }

    public enum AlertSaveMode {
        create,
        modify
    }

    public enum ImmobilizerTrigger {
        on,
        off
    }

    public static String IMMOBILISATION = "IMMOBILISATION";

    public static String marketVehicles = "MARKET VEHICLES";

}
