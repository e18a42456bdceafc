package com.galsavik.fleetowner.models.video_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Url {
    @SerializedName("videoId")
    @Expose
    private Long videoId;
    @SerializedName("postion")
    @Expose
    private int postion;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("validity")
    @Expose
    private String validity;

    public Long getVideoId() {
        return videoId;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getValidity() {
        return validity;
    }

    public String getTitle() {
        return title;
    }
}
