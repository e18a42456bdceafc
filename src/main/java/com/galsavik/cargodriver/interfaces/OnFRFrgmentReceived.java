/*
 * Single callback carrying one string value named isIssuedTo.
 */
package com.galsavik.cargodriver.interfaces;

public interface OnFRFrgmentReceived
{
    void onFRProfileScreenUpdate(String isIssuedTo);
}
