/*
 * Provides stateless helpers that format route distances and durations, convert dp to pixels and
 * build an address line from a place. Each method works only on its arguments and, where one is
 * given, a context for resources.
 */
package com.galsavik.cargodriver.navmii;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.galsavik.cargodriver.R;
import com.telvavik.sdk.common.Address;
import com.telvavik.sdk.common.Place;

/**
 * Provides utility methods.
 */
public class Utils {

    /**
     * Formats distances from directions to string
     *
     * @return formatted distance string
     */
    public static String formatDirectionDistance(Context context, int meters) {

        // Meters become kilometers as a float before reaching the string resource, e.g. 2500 gives
        // 2.5f.
        return context.getString(R.string.distances_in_kms, meters / 1000.0f);

    }

    /**
     * Formats time in seconds to string
     *
     * @return formatted time string
     */
    public static String formatTime(Context context, int seconds) {
        // Splits seconds into parts: 3725 gives 1 hour, 2 minutes and 5 seconds and is shown as
        // "1hr 2 mins". Leftover seconds are dropped once hours or minutes are present.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        // With both hours and minutes positive, the four checks below cover every singular and
        // plural pairing, so one of them always returns.
        if(hours > 0 && minutes > 0) {
            if(hours > 1 && minutes > 1) {
                return hours+"hrs "+minutes+" mins";
            }
            if(hours == 1 && minutes > 1) {
                return hours + "hr "+minutes+" mins";
            }
            if(hours == 1 && minutes == 1) {
                return hours + "hr "+minutes+" min";
            }
            if(hours > 1 && minutes == 1) {
                return hours + "hrs "+minutes+" min";
            }
        } else if(hours > 0) {
            return hours > 1 ? hours + "hrs" : hours + "hr";
        } else if(minutes > 0) {
            if(minutes > 1) {
                return minutes + " mins";
            } else {
                return minutes + " min";
            }
        } else if(seconds > 0) {
            // Only input under a minute reaches here, and any positive remainder rounds up to "1
            // min"; zero or negative input gives an empty string.
            return "1 min";
        }
        return "";
    }

    /**
     * Returns px value for dips
     *
     * @return pixel value of dips
     */
    public static int dpToPx(int dp, DisplayMetrics displayMetrics) {
        // For example, 16 dp at density 2.75 is 44 px.
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * Returns admin hierarchy from given place
     *
     * @return admin hierarchy from given place
     */
    public static String getAdminHierarchy(Place place) {
        Address address = place.getAddress();
        String addressDisplay = address.getAdminHierarchy();
        // A non-empty hierarchy from the address wins; otherwise one is built from the separate
        // fields.
        if (!TextUtils.isEmpty(addressDisplay)) {
            return addressDisplay;
        }
        StringBuilder addressBuilder = new StringBuilder();

        // The city, state and country objects are dereferenced directly, so the address must
        // supply all three.
        String[] values = new String[] {
                address.getStreet(), address.getPostalCode(),
                address.getCity().getName(), address.getDistrict(), address.getCounty(),
                address.getState().getName(), address.getCountry().getName()
        };
        // Joins the non-empty fields in street-to-country order with ", " only between values,
        // e.g. a street and a city with all other fields blank give "street, city".
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                if (addressBuilder.length() > 0) {
                    addressBuilder.append(", ");
                }
                addressBuilder.append(value);
            }
        }
        return addressBuilder.toString();
    }
}
