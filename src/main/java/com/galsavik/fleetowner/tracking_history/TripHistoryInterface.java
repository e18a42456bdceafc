/*
 * Callbacks the trip list adapter uses to report a tapped trip or a driver-call tap.
 */
package com.galsavik.fleetowner.tracking_history;

import com.galsavik.fleetowner.models.trip_history.TripAnalysi;

public interface TripHistoryInterface {
    public void onTripItemClicked(TripAnalysi tripAnalysi);

    public void getDriverMno(String driverMNo, String driverName);
}
