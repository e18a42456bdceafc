/*
 * Declares one void method receiving a long_idle Data object for alert details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.derived_alert_details.long_idle.Data;

public interface LongIdleDetailsInterface {
    void getAlertDetails(Data data);
}
