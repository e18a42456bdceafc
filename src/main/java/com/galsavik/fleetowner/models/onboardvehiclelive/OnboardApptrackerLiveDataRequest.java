/*
 * Request body carrying an admin id and an app tracker id. Each is set by its own setter and
 * written under the JSON keys adminId and appTrackerId; the class never reads either value back.
 */
package com.galsavik.fleetowner.models.onboardvehiclelive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardApptrackerLiveDataRequest {
    @Expose
    @SerializedName("adminId")
    private String adminId;
    @Expose
    @SerializedName("appTrackerId")
    private String appTrackerId;

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAppTrackerId(String appTrackerId) {
        this.appTrackerId = appTrackerId;
    }
}
