package com.galsavik.cargodriver.utils;

import android.content.Context;

import com.galsavik.commons.utils.GPSTracker;

/**
 * The shared GPSTracker, with the two forms the driver screens call.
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

    /**
     * The position is read once, when the tracker is made, so no updates are left to stop.
     */
    public void stopUsingGPS() {
    }
}
