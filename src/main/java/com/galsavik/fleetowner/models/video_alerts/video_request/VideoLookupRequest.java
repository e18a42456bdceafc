/*
 * Request body for looking up videos. Setters fill userId, cid and the admin email, and Gson
 * writes them under userId, cid and adminEmailId, so the Java name adminemailid differs from the
 * JSON key's casing.
 */
package com.galsavik.fleetowner.models.video_alerts.video_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoLookupRequest {
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("cid")
    @Expose
    private Integer cid;
    @SerializedName("adminEmailId")
    @Expose
    private String adminemailid;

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
