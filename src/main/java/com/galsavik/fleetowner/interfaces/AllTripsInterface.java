/*
 * Declares two void methods that each take one get_trips Data item, one for details and one for
 * cancellation.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.get_trips.Data;

public interface AllTripsInterface {
    void getTripDetails(Data trip);
    void getCancelTripDetails(Data element);
}
