/*
 * Declares three void alert-detail methods, one for each payload type: tracking_interrupted, ssud
 * and sta_breach. All three types are named Data, so only one can be imported and the other two
 * must be fully qualified.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.derived_alert_details.tracking_interrupted.Data;

public interface TrackingInterruptedAlertDetailsInterface {
    void getAlertDetails(Data data);
    void getSSUDAlertDetails(com.galsavik.fleetowner.models.ssud.Data data);
    void getSTABreachAlertDetails(com.galsavik.fleetowner.models.sta_breach.Data data);
}
