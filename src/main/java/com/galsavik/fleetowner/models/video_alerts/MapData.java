/*
 * Holds a longitude and a latitude from JSON, both as strings, so callers must parse them before
 * using them as numbers.
 */
package com.galsavik.fleetowner.models.video_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapData {
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("latitude")
    @Expose
    private String latitude;

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
