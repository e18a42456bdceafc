/*
 * Picks the drawable for an alert's bell icon from the alert's event name and, for some events,
 * from words in its message text. Event names are matched exactly and case-sensitively by the
 * string switch, and any other name gets the generic notification icon. The events that read the
 * message test substrings in a fixed order and, when none matches, run on into the cases below
 * them, so their result depends on the order of the cases.
 */
package com.galsavik.fleetowner.utils;

import com.galsavik.fleetowner.R;

import java.util.Locale;

public class AlertsCountHelper {


    /**
     * eventname must not be null, since switching on a null String throws NullPointerException; a
     * null messagename skips every substring test and takes the fall-through path.
     */
    public static int getBellImageMQTT(String eventname, String messagename) {
        // Every path through the switch assigns an icon, so 0 is never returned.
        int bellicon = 0;

        // "Geofence Entry " with a trailing space and "Geofence Entry" are separate labels here,
        // and both give the geofence-entry icon.
        switch (eventname) {
            case "ACCIDENT_DETECTION":
                bellicon = R.drawable.fleet_owner_ic_accedental;
                break;
            case "RAPID_ACCELERATION":
                bellicon = R.drawable.fleetowner_ic_rapid_accelerations;
                break;
            case "COLLISION_WARNING":
                bellicon = R.drawable.fleet_owner_ic_collison_warmings;
                break;
            case "SHARP_TURN":
                bellicon = R.drawable.fleet_owner_ic_sharpturns;
                break;
            case "Geofence Speed Violation":
                bellicon = R.drawable.fleet_owner_ic_geofencespeedviolation;
                break;
            case "HARSH_BRAKING":
                bellicon = R.drawable.fleet_owner_ic_harsh_brake;
                break;
            case "DRIVER_DISTRACTION":
                bellicon = R.drawable.fleet_owner_ic_driver_distractions;
                break;
            case "TRAFFIC_LIGHT_VIOLATION":
                bellicon = R.drawable.fleet_owner_ic_trafficrulesvoilations;
                break;
            case "LOW_BATTERY":
                bellicon = R.drawable.fleet_owner_ic_lowbatter;
                break;
            case "Idle":
                bellicon = R.drawable.fleetowneer_ic_idle;
                break;
            case "POWER_DISCONNECT":
                // "main power disconnect" does not contain "main power connect", so the order of
                // these two tests does not change the result.
                if (messagename != null && messagename.contains("main power connect")) {
                    bellicon = R.drawable.fleet_owner_ic_device_power_connected;
                    break;
                }
                if (messagename != null && messagename.contains("main power disconnect")) {
                    bellicon = R.drawable.fleet_owner_ic_device_power_disconnected;
                    break;
                }
                // unmatched message falls through to the next case
            case "Geofence Entry ":
                bellicon = R.drawable.fleet_owner_ic_geofenceentry;
                break;
            case "DEVICE_LOW_BATTERY":
                bellicon = R.drawable.fleet_owner_ic_device_low_battery_alert;
                break;
            case "DRIVER_FATIGUE":
                bellicon = R.drawable.fleet_owner_ic_driver_fatigue;
                break;
            case "SEAT_BELT_COMPLIANCE":
                bellicon = R.drawable.fleet_owner_ic_seatbeltcomplainces;
                break;
            case "GeoFenceBreach":
                // Example: a GeoFenceBreach message with neither word runs the IGNITION_ALERT
                // tests next, so "Engine started" gives the dongle-on icon and any other text
                // gives the towing icon.
                if (messagename != null && messagename.contains("exited")) {
                    bellicon = R.drawable.fleet_owner_ic_geofenceexit;
                    break;
                }
                if (messagename != null && messagename.contains("entered")) {
                    bellicon = R.drawable.fleet_owner_ic_geofenceentry;
                    break;
                }
                // unmatched message falls through to the next case
            case "IGNITION_ALERT":
                // These tests are case-sensitive, so "engine stopped" in lower case matches
                // neither and gives the towing icon.
                if (messagename != null && messagename.contains("Engine stopped")) {
                    bellicon = R.drawable.fleetowneer_ic_dongleconect_off;
                    break;
                }
                if (messagename != null && messagename.contains("Engine started")) {
                    bellicon = R.drawable.fleetowneer_ic_dongleconect_on;
                    break;
                }
                bellicon = R.drawable.fleet_owner_ic_towing;
                break;
            case "DONGLE_REMOVAL":
                // This is a substring test, so a message containing "connected" gets the dongle-on
                // icon unless it says "disconnected", which gets the dongle-off icon.
                if (messagename != null && messagename.contains("connected")
                        && !messagename.toLowerCase(Locale.ROOT).contains("disconnected")) {
                    bellicon = R.drawable.fleet_owner_ic_dongleon;
                    break;
                }
                // Example: "Device Connected" fails the first test because "connected" is checked
                // case-sensitively, fails this one too, and so runs through OVERSPEEDING to the
                // SOS icon.
                if (messagename != null && (messagename.contains("removed")
                        || messagename.toLowerCase(Locale.ROOT).contains("disconnected"))) {
                    bellicon = R.drawable.fleet_owner_ic_dongle_off;
                    break;
                }
                // unmatched message falls through to the next case
            case "OVERSPEEDING":
                // An OVERSPEEDING message without "exceeds" gets the SOS icon of the next case.
                if (messagename != null && messagename.contains("exceeds")) {
                    bellicon = R.drawable.fleet_owner_ic_overspeed;
                    break;
                }
                // unmatched message falls through to the next case
            case "PANIC_BUTTON_PRESS":
                bellicon = R.drawable.fleet_owner_ic_sos_button;
                break;
            case "GEOFENCE_OVERSPEEDING":
                bellicon = R.drawable.fleet_owner_ic_over_speeding;
                break;
            case "TowAlert":
                bellicon = R.drawable.fleet_owner_ic_towing;
                break;
            case "Geofence Exit":
                bellicon = R.drawable.fleet_owner_ic_geofenceexit;
                break;
            case "Geofence Entry":
                bellicon = R.drawable.fleet_owner_ic_geofenceentry;
                break;
            case "No-Stoppage Zone Entry":
                bellicon = R.drawable.fleet_owner_ic_nostoppagezone_violation;
                break;
            case "No-Go Zone Entry":
                bellicon = R.drawable.fleet_owner_ic_nostoppagezone_violation;
                break;
            case "Route Violation detected":
                bellicon = R.drawable.fleet_owner_ic_route_violation;
                break;

            case "ePOD Document Rejected":
                bellicon = R.drawable.fleet_owner_ic_epod_upload;
                break;
            case "DTC":
                bellicon = R.drawable.fleet_owner_ic_dtc;
                break;
            case "FR Required":
                bellicon = R.drawable.fleet_owner_ic_bell_fr_logo;
                break;
            case "Trip Created":
                bellicon = R.drawable.ic_fleet_owner_trip_created;
                break;
            case "Trip Started":
                bellicon = R.drawable.ic_fleet_owner_trip_started;
                break;
            case "Trip Completed":
                bellicon = R.drawable.ic_fleet_owner_trip_completed;
                break;
            case "Trip Updated":
                bellicon = R.drawable.ic_fleet_owner_trip_created;
                break;
            case "Origin Reached":
                bellicon = R.drawable.ic_fleet_owner_origin_reached;
                break;

            case "Last Mile Reached":
                bellicon = R.drawable.ic_fleet_owner_lastmile_reached;
                break;

            case "Destination Reached":
                bellicon = R.drawable.ic_fleet_owner_destination_reached;
                break;

            // Also reached by a known name in a different case, such as "accident_detection".
            default:
                bellicon = R.drawable.fleetowner_ic_notificationss;
                break;
        }

        return bellicon;
    }

}
