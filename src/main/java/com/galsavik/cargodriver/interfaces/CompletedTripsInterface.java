/*
 * Single callback contract receiving one trip Data object from get_trips.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.get_trips.Data;

public interface CompletedTripsInterface
{
    void getTripDetails(Data pTripData);
}
