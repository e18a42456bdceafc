/*
 * Declares two void methods: one receives a TripAnalysi item, and the other a driver's mobile
 * number and name.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.trip_history.TripAnalysi;

public interface IgnitionTripsInterface {
    void getTripDetails(TripAnalysi trip);
    void getDriverMno(String mobileno, String driverName);
}
