/*
 * Declares a class that has no fields, methods or constructors.
 */
package com.galsavik.cargodriver.model.sim_tracking_livedata;

public class SimTrackingLiveDataResponse {
}
