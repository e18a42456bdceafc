/*
 * Declares one void method receiving a single AssetAlertList from the asset_alerts models package.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.asset_alerts.AssetAlertList;

public interface AssetAlertDetailsInterface {
    void getAssetAlertDetails(AssetAlertList alertlist);
}
