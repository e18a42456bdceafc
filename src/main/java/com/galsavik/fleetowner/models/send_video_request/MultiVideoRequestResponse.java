/*
 * Gson response reporting an Integer code and a message. The boxed code is null, not 0, when the
 * "code" key is missing.
 */
package com.galsavik.fleetowner.models.send_video_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiVideoRequestResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
