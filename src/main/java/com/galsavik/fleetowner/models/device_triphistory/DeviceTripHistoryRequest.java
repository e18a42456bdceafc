/*
 * Holds the query for a device's trip history as a write-only Gson body. Callers fill it through
 * setters, and Gson reads the private fields by reflection, writing each one under its
 * @SerializedName key.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceTripHistoryRequest {

    @SerializedName("jhsTripId")
    @Expose
    private String jhsTripId;

    @SerializedName("pdId")
    @Expose
    private String pdId;

    /**
     * This is a primitive long, so an unset start time is sent as 0 rather than left out. The same
     * holds for endtime, and for skiproutedata, which is sent as false.
     */
    @SerializedName("starttime")
    @Expose
    private long starttime;

    @SerializedName("endtime")
    @Expose
    private long endtime;

    @SerializedName("skiproutedata")
    @Expose
    private boolean skiproutedata;

    @SerializedName("tripStatus")
    @Expose
    private String tripStatus;


    public void setJhsTripId(String jhsTripId) {
        this.jhsTripId = jhsTripId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setSkiproutedata(boolean skiproutedata) {
        this.skiproutedata = skiproutedata;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }
}
