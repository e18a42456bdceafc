/*
 * Declares one void method receiving a detention_alerts Data object for alert details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.detention_alerts.Data;

public interface DetentionDetailsInterface {
    void getAlertDetails(Data data);
}
