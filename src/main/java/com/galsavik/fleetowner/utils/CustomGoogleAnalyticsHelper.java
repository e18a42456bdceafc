/*
 * Static entry point for analytics. It skips null contexts, builds a fresh CustomGoogleAnalytics
 * on every call, and prints and swallows any exception so the caller never sees it.
 */
package com.galsavik.fleetowner.utils;

import android.content.Context;

public class CustomGoogleAnalyticsHelper {
    public static void sendEvent(Context context, String eventKey, String eventValue, String event) {
        try {
            if (context != null) {
                new CustomGoogleAnalytics(context).sendEvent(eventKey, eventValue, event);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
