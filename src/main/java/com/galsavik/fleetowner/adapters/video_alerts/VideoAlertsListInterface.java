/*
 * Callbacks from VideoAlertsAdapter rows: row, video, request, pending request, map and
 * driver-call taps, plus whether filter found any match.
 */
package com.galsavik.fleetowner.adapters.video_alerts;

import com.galsavik.fleetowner.models.video_alerts.Element;

public interface VideoAlertsListInterface {
    void onVideoAlertsItemClicked(Element element);

    void onVideoAlertsClicked(Element element);

    void onMapClicked(Element element);

    void onVideoAlertsRequestClicked(Element element);

    void onVideoAlertsRequestPendingClicked(Element element);
    void onDriverCall(Element element);

    void onFilerOptions(boolean fileterOptions);
}
