/*
 * Declares driver-list callbacks. Most receive a Driver, and the delete and tracking-status calls
 * add an int key or value. The remaining calls pass only Strings: a mobile number with an id, or a
 * driver id for a request.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.driver.Driver;

public interface DriverInterface {
    void getDriver(Driver driver);
    void getMno(String mobileNo, String id);
    void editDriver(Driver driver);
    void deleteDriver(Driver driver, int key);
    void getDriverTripHistory(Driver driver);
    void sendFRRequest(String driverId);
    void updateSimTrackingStatus(Driver driver, int value);
}
