/*
 * Single callback delivering a PTripData and a CTripData together, both from the currenttrip
 * model.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.currenttrip.CTripData;
import com.galsavik.cargodriver.model.currenttrip.PTripData;

public interface OnFRNotificationReceived
{
    void onFRNotificationHomeScreenUpdate(PTripData pTripData, CTripData cTripData);
}
