/*
 * Declares one void method receiving the Data type from the continucedriverresponse derived-alert
 * models for alert details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse.Data;

public interface ContinuousRunningDetailsInterface {
    void getAlertDetails(Data data);
}
