/*
 * Declares one void method taking a single get_trips Data item for trip details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.get_trips.Data;

public interface CancelledTripsInterface {
    void getTripDetails(Data trip);
}
