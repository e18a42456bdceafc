/*
 * Declares one void method receiving a sudden_stoppage Data object for alert details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.derived_alert_details.sudden_stoppage.Data;

public interface SuddenStoppageDetailsInterface {
    void getAlertDetails(Data data);
}
