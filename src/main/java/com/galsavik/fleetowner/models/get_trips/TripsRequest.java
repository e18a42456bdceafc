/*
 * Request body for fetching trips: callers fill it through setters, then Gson serialises the
 * fields under the keys in their annotations. With default Gson settings, null fields are left out
 * of the output while int fields are always written, so an unset pageNo, size, clientid, tripType
 * or enterpriseCode goes out as 0. Each list setter stores the caller's list reference rather than
 * a copy, so changing that list before serialisation changes the request.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripsRequest {
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    /**
     * Explicit null matches the default and keeps these three lists out of the JSON until their
     * setters run.
     */
    @SerializedName("tripselecttype")
    @Expose
    private List<String> tripselecttype = null;
    @SerializedName("isSelected")
    @Expose
    private List<String> isSelected = null;
    @SerializedName("contype")
    @Expose
    private List<Integer> contype = null;
    /**
     * Java names fromDate, toDate, tripType and enterpriseCode differ from their snake_case keys;
     * only the annotation values reach the JSON.
     */
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("trip_type")
    @Expose
    private int tripType;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("pageNo")
    @Expose
    private int pageNo;
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("searchText")
    @Expose
    private String searchText;
    @SerializedName("userid")
    @Expose
    private String userid;

    @SerializedName("userType")
    @Expose
    private String userType;

    @SerializedName("userEntity")
    @Expose
    private String userEntity;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("vehicle_trip")
    @Expose
    private String vehicle_trip;

    @SerializedName("filters")
    @Expose
    private List<String> filters;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Takes one String and stores it in userEntity, sent under the userEntity key; no list is
     * involved.
     */
    public void setUserEntityList(String strings) {
        this.userEntity = strings;
    }

    public void setTripselecttype(List<String> strings) {
        this.tripselecttype = strings;
    }

    public void setIsSelected(List<String> arrayList) {
        this.isSelected = arrayList;
    }

    public void setContype(List<Integer> arrayList) {
        this.contype = arrayList;
    }

    /**
     * Dates are passed through as strings with no format check, so the caller supplies the exact
     * text to send.
     */
    public void setToDate(String todate) {
        this.toDate = todate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setUserid(String userId) {
        this.userid = userId;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }


    public void setVehicle_trip(String vehicle_trip) {
        this.vehicle_trip = vehicle_trip;
    }

    /**
     * Passing null leaves the filters key out of the serialised body, while an empty list sends an
     * empty array.
     */
    public void setFilters(List<String> filter) {
        this.filters = filter;
    }
}
