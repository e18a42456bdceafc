package com.galsavik.fleetowner.models.video_alerts.video_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alert {
    /**
     * This is a primitive long, so a missing or null id leaves 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("alertType")
    @Expose
    private String alertType;
    @SerializedName("alerttimestamp")
    @Expose
    private Long alerttimestamp;
    @SerializedName("requestTimeStamp")
    @Expose
    private String requestTimeStamp;

}
