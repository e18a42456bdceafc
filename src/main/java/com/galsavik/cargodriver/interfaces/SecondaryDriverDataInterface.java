/*
 * Single callback passing a driver number string together with a trip id.
 */
package com.galsavik.cargodriver.interfaces;

public interface SecondaryDriverDataInterface
{
    void getdriverMno(String driverMno,String tripId);
}
