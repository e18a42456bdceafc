/*
 * Read-only Gson model of one location sample: latitude, longitude and timestamp, all kept as
 * strings as sent. Callers parse them before any numeric or time use.
 */
package com.galsavik.fleetowner.models.sim_track_live_location_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimtrackLiveLocationDataDetail {
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("simtrackdatetime")
    @Expose
    private String simtrackdatetime;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getSimtrackdatetime() {
        return simtrackdatetime;
    }
}
