/*
 * Declares four void methods. Two pass phone numbers, one of them with a driver id, and two pass
 * share-trip Emails or Mobilenos objects.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.sharetripdetails.Emails;
import com.galsavik.fleetowner.models.sharetripdetails.Mobilenos;

public interface SecondaryDriverCallInterface {
    void getdriverMno(String mobileno,String driverId);
    void getFrRequestDriverMno(String phoneNumber);
    void getShareTripEMailData(Emails email);
    void getShareTripMnoData(Mobilenos mobilenos);
}
