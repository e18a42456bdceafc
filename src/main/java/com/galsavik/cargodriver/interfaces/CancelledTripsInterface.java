/*
 * Single callback contract that hands an implementer one get_trips Data object.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.get_trips.Data;

public interface CancelledTripsInterface
{
    void getTripDetails(Data pTripData);
}
