/*
 * Declares one void method receiving a long_stoppage Data object for alert details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.derived_alert_details.long_stoppage.Data;

public interface LongStoppageDetailsInterface {
    void getAlertDetails(Data data);
}
