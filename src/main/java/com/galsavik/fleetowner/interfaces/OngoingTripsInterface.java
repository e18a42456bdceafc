/*
 * Declares two void methods on a get_trips Data item: one for trip details and one for a lock or
 * unlock action.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.get_trips.Data;

public interface OngoingTripsInterface {
    void getTripDetails(Data trip);
    void actionLockUnlock(Data data);
}
