/*
 * Single callback receiving one get_trips Data object for a trip.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.get_trips.Data;

public interface OngoingTripsInterface
{
    void getTripDetails(Data pOngoingTripData);
}
