/*
 * Request body for asking for the video of one alert, built through setters and written by Gson
 * under each field's SerializedName key. It combines the caller's cid, userId and adminEmailId, as
 * in VideoLookupRequest, with the alert's id, pdId, type and event time.
 */
package com.galsavik.fleetowner.models.video_alerts.video_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoRequest {
    @SerializedName("cid")
    @Expose
    private Integer cid;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * alertId is a boxed Long, while Alert.id is a primitive long, so an unset alertId stays null
     * rather than 0.
     */
    @SerializedName("alertId")
    @Expose
    private Long alertId;
    @SerializedName("pdId")
    @Expose
    private String pdId;
    @SerializedName("alertType")
    @Expose
    private String alertType;
    @SerializedName("eventTimestamp")
    @Expose
    private Long eventTimestamp;
    @SerializedName("adminEmailId")
    @Expose
    private String adminemailid;
    @SerializedName("JMTI_KEY")
    @Expose
    private String jmtiKey;

    public void setAlertId(Long alertId) {
        this.alertId = alertId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setEventTimestamp(Long eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public void setAdminemailid(String adminemailid) {
        this.adminemailid = adminemailid;
    }
}
