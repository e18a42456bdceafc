/*
 * Holds two process-wide flags in static fields, both starting true.
 */
package com.galsavik.fleetowner.utils;

public class TripConfig {
    public static boolean shouldExecuteOnResume = true;
    public static boolean  checkMyFleetVehicleAvaialble = true;
}
