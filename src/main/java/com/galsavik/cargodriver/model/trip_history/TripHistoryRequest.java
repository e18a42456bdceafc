/*
 * Collects the parameters of a trip-history query into an object that Gson turns into JSON under
 * the serialized names. These are the client, login and admin ids, a start and end time, paging, a
 * route-data switch, device ids and a trip status. The class exposes only setters, so callers fill
 * it field by field.
 */
package com.galsavik.cargodriver.model.trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TripHistoryRequest {

    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("starttime")
    @Expose
    private Long starttime;
    @SerializedName("endtime")
    @Expose
    private Long endtime;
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
     * pdids starts as an empty list, so unless it is replaced it serializes as an empty JSON
     * array. Boxed fields left unset stay null, and Gson by default leaves those out of the
     * output.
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
