/*
 * Callback contract with two methods, each handed one get_trips Data object.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.get_trips.Data;

public interface AllTripsInterface
{
    void getTripDetails(Data pTripData);
    void getCancelTripDetails(Data pTripData);
}
