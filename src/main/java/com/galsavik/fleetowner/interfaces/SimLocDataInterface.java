/*
 * Declares one void method that delivers a live sim-track location detail alongside a String
 * signal strength and an int wifi signal value.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.sim_track_live_location_data.SimtrackLiveLocationDataDetail;

public interface SimLocDataInterface {
    void getSimlocation(SimtrackLiveLocationDataDetail simtrackLiveLocationDataDetail, String signalStrength, int wifiSignal);
}
