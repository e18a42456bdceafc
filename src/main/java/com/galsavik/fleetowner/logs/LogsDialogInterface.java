/*
 * Callback used by the alerts sheet on dismissal: either the alerts switched off, or a signal that
 * none are.
 */
package com.galsavik.fleetowner.logs;

import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;

import java.util.ArrayList;

public interface LogsDialogInterface {

    void disableAlertList(ArrayList<VehicleAlertData> alertList);
    void noDisabledAlertList();

}
