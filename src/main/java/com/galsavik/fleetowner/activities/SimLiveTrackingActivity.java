package com.galsavik.fleetowner.activities;

/**
 * The map view of a vehicle tracked through its driver's SIM with no trip running, opened from
 * the map's bottom sheet with the vehicle under VEHICLE_TRACKING_OBJ_STR.
 */
public class SimLiveTrackingActivity extends VehicleLiveTrackingActivity {
}
