/*
 * Two callbacks: one passes a TripAnalysi, the other a driver number with a trip id.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.trip_history.TripAnalysi;

public interface IgnitionTripsInterface
{
    void getTripDetails(TripAnalysi tripAnalysi);
    void getDriverMno(String driverMno,String tripId);
}
