package com.galsavik.fleetowner.activities;

/**
 * The map view of a vehicle tracked through its driver's SIM while on a SIM-tracked trip (trip
 * status 54), opened from the map's bottom sheet with the vehicle under VEHICLE_TRACKING_OBJ_STR.
 */
public class SimTrackingActivity extends VehicleLiveTrackingActivity {
}
