package com.galsavik.fleetowner.video_alerts;

import android.content.Context;

import com.galsavik.commons.utils.GPSTracker;

/**
 * The shared GPSTracker, with the settings prompt in the form the alert map calls.
 */
public class GpsTracker extends GPSTracker {

    private final Context mContext;

    public GpsTracker(Context context) {
        super(context);
        this.mContext = context;
    }

    public void showSettingsAlert() {
        showSettingsAlert(mContext);
    }
}
