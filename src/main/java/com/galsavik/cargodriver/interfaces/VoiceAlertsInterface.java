/*
 * Two callbacks, each receiving a single AlertsCounts object; their signatures are identical.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.alerts_count.AlertsCounts;

public interface VoiceAlertsInterface
{
    void getVoiceAlerts(AlertsCounts vehicleOldAlertsCounts);
    void getVoiceAlertsData(AlertsCounts vehicleOldAlertsCounts);
}
