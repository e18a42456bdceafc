/*
 * Declares one void method receiving a geofencespeedesponse Data object for geofence
 * speed-violation alert details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.derived_alert_details.geofencespeedesponse.Data;

public interface GeofenceSpeedViolationAlertDetailsInterface {
    void getAlertDetails(Data data);
}
