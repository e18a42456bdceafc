/*
 * Shared-preference key names for the fleet-owner screens, each string identical to its field's
 * name.
 */
package com.galsavik.fleetowner.utils;

public class FleetOwnerConstants {

    public static class SharedPreferenceKeys {
        public static String LOGIN_TYPE = "LOGIN_TYPE";
        public static String FLEET_OWNER_APP_TRACKER_ID = "FLEET_OWNER_APP_TRACKER_ID";
        public static String EMAIL = "EMAIL";
    }
}
