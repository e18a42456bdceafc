/*
 * Maps a bottom-navigation label, matched ignoring case, to its drawable and to its canonical
 * spelling; for example "TRIPS" gives the pin icon and "Trips".
 */
package com.galsavik.fleetowner.utils;

import com.galsavik.fleetowner.R;

public class BottomNavigationUtil {

    /**
     * Any other label gets the truck icon, the same as "My Fleet"; a null label throws
     * NullPointerException.
     */
    public static int getBottomNavigationIcon(String bottomNavigationText) {
        int bottomNavigationIcon = 0;
        if (bottomNavigationText.equalsIgnoreCase("Dashboard")) {
            bottomNavigationIcon = R.drawable.fleetowner_ic_apps;
        } else if (bottomNavigationText.equalsIgnoreCase("Tracking")) {
            bottomNavigationIcon = R.drawable.fleetowner_ic_bookmark;
        } else if (bottomNavigationText.equalsIgnoreCase("Trips")) {
            bottomNavigationIcon = R.drawable.fleetowner_ic_pin;

        } else if (bottomNavigationText.equalsIgnoreCase("My Fleet")) {
            bottomNavigationIcon = R.drawable.fleetowner_ic_truck;

        } else {
            bottomNavigationIcon = R.drawable.fleetowner_ic_truck;
        }
        return bottomNavigationIcon;
    }

    /**
     * An unknown label gives the empty string.
     */
    public static String getBottomNavigationText(String bottomNavigationText) {
        String text = "";
        if (bottomNavigationText.equalsIgnoreCase("Dashboard")) {
            text = "Dashboard";
        } else if (bottomNavigationText.equalsIgnoreCase("Tracking")) {
            text = "Tracking";
        } else if (bottomNavigationText.equalsIgnoreCase("Trips")) {
            text = "Trips";
        } else if (bottomNavigationText.equalsIgnoreCase("My Fleet")) {
            text = "My Fleet";
        }

        return text;
    }

}
