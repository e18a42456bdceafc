/*
 * Declares a single void method that receives one Element from the harman_alerts models package.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.harman_alerts.Element;

public interface AlertDetailsInterface {
    void getAlertDetails(Element element);
}
