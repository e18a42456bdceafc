/*
 * Row-tap callbacks: trip start and completion alerts go to showTripTime, other alerts to
 * showAlertTime.
 */
package com.galsavik.fleetowner.logs;

import android.view.View;

import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;

public interface LogsColorsInterface {
    void showTripTime(VehicleAlertData item, int position, View view);

    void showAlertTime(VehicleAlertData item, int position, View view);
}
