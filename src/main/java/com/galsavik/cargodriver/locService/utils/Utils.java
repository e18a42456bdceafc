package com.galsavik.cargodriver.locService.utils;

import android.content.Context;
import android.location.Location;

import java.text.DateFormat;
import java.util.Date;

/**
 * Texts of the tracking notification.
 */
public class Utils {

    /** "(lat, lng)" of a fix, or "Unknown location" before the first one. */
    public static String getLocationText(Location location) {
        return location == null ? "Unknown location" : "(" + location.getLatitude() + ", " + location.getLongitude() + ")";
    }

    /** The current date and time in the device's short formats. */
    public static String getDate(Context context) {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date());
    }
}
