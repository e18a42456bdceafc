/*
 * Wraps FirebaseAnalytics for one Context. The constructor fetches the instance once, and
 * sendEvent logs a named event carrying a single string parameter.
 */
package com.galsavik.fleetowner.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class CustomGoogleAnalytics {
    public final Context context;
    public FirebaseAnalytics mFirebaseAnalytics;

    public CustomGoogleAnalytics(Context context) {
        this.context = context;

        if (mFirebaseAnalytics == null) mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);

    }

    public void sendEvent(String eventKey, String eventValue, String event) {
        Bundle bundle = new Bundle();
        // Each call builds a new Bundle with exactly one pair. For example, sendEvent("screen",
        // "Home", "view") logs event "view" with screen=Home.
        bundle.putString(eventKey, eventValue);
        if (mFirebaseAnalytics != null) mFirebaseAnalytics.logEvent(event, bundle);
    }
}
