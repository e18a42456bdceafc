package com.galsavik.fleetowner.models.nearest_poi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearestPoi {
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("address")
    @Expose
    private String address;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }
}
