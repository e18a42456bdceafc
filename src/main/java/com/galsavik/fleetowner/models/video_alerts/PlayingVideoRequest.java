/*
 * Gathers the fields of a video playback request through setters for serialisation to JSON: alert
 * id, validity, a list of video ids, user id, cid, adminemailid and a request id.
 */
package com.galsavik.fleetowner.models.video_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PlayingVideoRequest {
    @SerializedName("alertId")
    @Expose
    private String alertId;
    /**
     * validity is an int here, although Url carries validity as a string.
     */
    @SerializedName("validity")
    @Expose
    private int validity;
    /**
     * The ids are boxed Long values, matching the Long ids held by Url and Video in this package.
     */
    @SerializedName("videoIds")
    @Expose
    private List<Long> videoIds;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("cid")
    @Expose
    private int cid;
    @SerializedName("adminemailid")
    @Expose
    private String adminemailid;
    @SerializedName("requestId")
    @Expose
    private String requestId;

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public void setVideoIds(List<Long> videoIds) {
        this.videoIds = videoIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setAdminemailid(String adminemailid) {
        this.adminemailid = adminemailid;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
