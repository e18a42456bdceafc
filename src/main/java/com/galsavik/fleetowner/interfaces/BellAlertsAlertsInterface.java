/*
 * Declares one void method that hands an AlertsCounts object to the implementer.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.alerts_count.AlertsCounts;

public interface BellAlertsAlertsInterface {
    void getAlert(AlertsCounts alertsCounts);
}
