/*
 * Request body for fetching trips, which callers fill through setters and Gson serialises; the
 * class has no getters. It carries filter lists, paging, a search text, a date range, a trip type,
 * and client and user identifiers. The primitive int fields are never null, so Gson always writes
 * them, and an unset pageNo, tripType, enterpriseCode or clientid goes out as 0. String and list
 * fields left unset stay null, and Gson omits them unless it is built to serialise nulls.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripsRequest {

    @SerializedName("isSelected")
    @Expose
    private List<String> isSelected = null;
    @SerializedName("tripselecttype")
    @Expose
    private List<String> tripselecttype = null;
    @SerializedName("contype")
    @Expose
    private List<Integer> contype = null;
    /**
     * pageNo is an int but size is a String, so a page size must be set as text, for example "20".
     */
    @SerializedName("pageNo")
    @Expose
    private int pageNo;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("searchText")
    @Expose
    private String searchText;
    /**
     * The dates are plain strings; no format is checked here, and whatever the caller sets is sent
     * as is.
     */
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("trip_type")
    @Expose
    private int tripType;
    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * enterprise_code and clientid are ints while userid and adminid are strings, so passing one
     * kind where the other is expected fails at compile time.
     */
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("adminid")
    @Expose
    private String adminid;


    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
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

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    /**
     * This stores the caller's list by reference, so changes made to that list before serialising
     * change what is sent.
     */
    public void setIsSelected(List<String> isSelected) {
        this.isSelected = isSelected;
    }

    public void setTripselecttype(List<String> tripselecttype) {
        this.tripselecttype = tripselecttype;
    }

    public void setContype(List<Integer> contype) {
        this.contype = contype;
    }
}
