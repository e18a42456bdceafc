/*
 * Gson model of a reply with a numeric code, a message and a VideoRequestStatusData payload; each
 * field stays null when its key is absent from the JSON.
 */
package com.galsavik.fleetowner.models.video_request_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoRequestStatusResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private VideoRequestStatusData data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public VideoRequestStatusData getData() {
        return data;
    }
}
