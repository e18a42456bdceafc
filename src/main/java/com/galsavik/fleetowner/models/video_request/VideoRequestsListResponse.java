/*
 * Binds a JSON reply of a boxed Integer status, a VideoRequestsListData object under "data" and a
 * message string. status stays null rather than 0 when the reply leaves it out.
 */
package com.galsavik.fleetowner.models.video_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoRequestsListResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private VideoRequestsListData data;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public VideoRequestsListData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
