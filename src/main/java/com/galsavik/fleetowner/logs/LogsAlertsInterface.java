/*
 * Reports an alert switch toggle with the item, its position and the new 1/0 state.
 */
package com.galsavik.fleetowner.logs;

import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;

public interface LogsAlertsInterface {
    void updateStatus(VehicleAlertData model, int position, int ischecked);
}
