/*
 * Declares three callbacks: one receives a created-trip Data entry, and two receive a phone number
 * with the logged-in user id so a driver or a customer can be called.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.Data;

public interface ViewTripsInterface {
    void getNewTripDetails(Data datum);
    void callDriver(String assigneddriverphoneno, String loggeduserId);
    void callCustomer(String assignedcustomerphoneno, String loggeduserId);
}
