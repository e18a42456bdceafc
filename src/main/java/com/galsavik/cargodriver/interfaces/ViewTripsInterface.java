/*
 * Three callbacks: one passes createtrip response Data, and two pass a phone number with a
 * customer type string.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.createtrip.response.Data;

public interface ViewTripsInterface {
    void getNewTripDetails(Data pOngoingTripData);
    void callCustomer(String customerPhoneNo,String customerType);
    void callDriver(String driverPhoneNo,String customerType);
}
