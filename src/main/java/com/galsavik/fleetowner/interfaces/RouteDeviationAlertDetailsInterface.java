/*
 * Declares one void method receiving a route_deviation Data object for alert details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.derived_alert_details.route_deviation.Data;

public interface RouteDeviationAlertDetailsInterface {
    void getAlertDetails(Data data);
}
