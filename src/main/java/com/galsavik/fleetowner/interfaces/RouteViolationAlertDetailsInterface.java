/*
 * Declares one void method receiving a route_vilation Data object for alert details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.derived_alert_details.route_vilation.Data;

public interface RouteViolationAlertDetailsInterface {
    void getAlertDetails(Data data);
}
