/*
 * Read-only Gson row describing one mobile number's tracking state: status, latitude, longitude
 * and last update time.
 */
package com.galsavik.fleetowner.models.sim_tracking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimTrakingStatusData {
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Coordinates and time arrive as strings and are returned unparsed, so a non-numeric or
     * missing value only shows up where a caller converts it.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("lastupdatedtime")
    @Expose
    private String lastupdatedtime;

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLastupdatedtime() {
        return lastupdatedtime;
    }
}
