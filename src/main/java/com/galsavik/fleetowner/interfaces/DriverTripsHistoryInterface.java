/*
 * Declares one void method receiving a driver_trip_history Data item for trip details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.driver_trip_history.Data;

public interface DriverTripsHistoryInterface {
    void getTripDetails(Data data);
}
