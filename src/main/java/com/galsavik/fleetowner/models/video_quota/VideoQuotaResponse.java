/*
 * Binds a JSON reply of a boxed Integer code, which is null when absent, and a VideoQuota object
 * under the "data" key.
 */
package com.galsavik.fleetowner.models.video_quota;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoQuotaResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private VideoQuota data;

    public Integer getCode() {
        return code;
    }

    public VideoQuota getData() {
        return data;
    }
}
