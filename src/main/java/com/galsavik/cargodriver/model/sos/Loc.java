/*
 * Carries lat, lng, speed and sts as strings set by callers and serialized by Gson under the same
 * keys; there are no getters.
 */
package com.galsavik.cargodriver.model.sos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Loc {

    /**
     * Coordinates are strings, so callers format the numbers themselves before setting them.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("lng")
    @Expose
    private String lng;

    @SerializedName("speed")
    @Expose
    private String speed;

    @SerializedName("sts")
    @Expose
    private String sts;

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }
}
