package com.galsavik.cargodriver.utils;

/**
 * The shared helpers of com.galsavik.fleetowner.utils.Helper, and what only the driver screens
 * call.
 */
public class Helper extends com.galsavik.fleetowner.utils.Helper {

    public static String removedLastLetter(String text) {
        return text == null || text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }
}
