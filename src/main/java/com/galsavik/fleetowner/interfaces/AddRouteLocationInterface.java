/*
 * Declares one void method that hands the implementer a trip-creation Data object together with an
 * integer status.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.create_trip.create_trip_new.Data;

public interface AddRouteLocationInterface {
    void getLocationData(Data datum, int status);
}
