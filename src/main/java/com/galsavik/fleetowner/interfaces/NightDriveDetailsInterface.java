/*
 * Declares one void method receiving a nightdriverresponse Data object for alert details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.derived_alert_details.nightdriverresponse.Data;

public interface NightDriveDetailsInterface {
    void getAlertDetails(Data data);
}
