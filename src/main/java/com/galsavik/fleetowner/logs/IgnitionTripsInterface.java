/*
 * Callbacks for trip rows: a trip tapped, a driver's number reported for a reference id, and a
 * trip's vehicle alert tapped.
 */
package com.galsavik.fleetowner.logs;

import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;

public interface IgnitionTripsInterface {
    void onTripItemClicked(TripAnalysi tripAnalysi);

    void getDriverMno(String refrenceId, String mobile_no);

    void onTripVehicleAlertsClicked(VehicleAlertData vehicleAlertData, int clickedPosition, int tripPosition);
}
