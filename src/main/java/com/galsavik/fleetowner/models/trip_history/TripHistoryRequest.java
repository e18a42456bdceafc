/*
 * Request body for a trip history query: callers fill it through setters, and Gson writes each
 * field under the JSON key in its @SerializedName. It has no getters, so its values are reached
 * only through serialization.
 */
package com.galsavik.fleetowner.models.trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TripHistoryRequest {
    @SerializedName("starttime")
    @Expose
    private Long starttime;
    @SerializedName("endtime")
    @Expose
    private Long endtime;
    /**
     * page and size are boxed, so leaving them unset sends no value rather than 0, since Gson by
     * default omits null fields.
     */
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("size")
    @Expose
    private Integer size;
    @SerializedName("skiproutedata")
    @Expose
    private Boolean skiproutedata;
    /**
     * Starts empty, so without setPdids the request sends an empty array; setPdids replaces the
     * list, and passing null drops the key under Gson's default settings.
     */
    @SerializedName("pdids")
    @Expose
    private List<String> pdids = new ArrayList<>();
    @SerializedName("tripStatus")
    @Expose
    private String tripStatus;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("clientid")
    @Expose
    private String clientid;

    public void setStarttime(Long starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(Long endtime) {
        this.endtime = endtime;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSkiproutedata(Boolean skiproutedata) {
        this.skiproutedata = skiproutedata;
    }

    public void setPdids(List<String> pdids) {
        this.pdids = pdids;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
