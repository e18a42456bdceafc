/*
 * Declares one void method receiving an Elements object from the harman_alerts geofence models.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.harman_alerts.geofence.Elements;

public interface GeofenceAlertDetailsInterface {
    void getAlertDetails(Elements elements);
}
