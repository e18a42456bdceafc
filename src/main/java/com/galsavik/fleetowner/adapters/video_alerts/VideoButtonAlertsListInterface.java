/*
 * Receives the tapped video button's Url and its adapter position.
 */
package com.galsavik.fleetowner.adapters.video_alerts;

import com.galsavik.fleetowner.models.video_alerts.Url;

public interface VideoButtonAlertsListInterface {
    void onVideoAlertsItemClicked(Url url,int postion);

}
