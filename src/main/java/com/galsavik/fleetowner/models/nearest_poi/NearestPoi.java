/*
 * Read-only Gson model of a point of interest with coordinates, an image URL, a title and an
 * address.
 */
package com.galsavik.fleetowner.models.nearest_poi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearestPoi {
    /**
     * Coordinates are primitive doubles, so a response without "lat" or "lon" yields 0.0 rather
     * than null, which looks the same as a real zero.
     */
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lon")
    @Expose
    private double lon;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("address")
    @Expose
    private String address;

    public double getLat() {
        return lat;
    }

    public double getLon() {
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
