/*
 * Write-only Gson body for the trip counts query. Callers fill it through one setter per field and
 * Gson serializes it; with no getters, values cannot be read back from it. The date range goes out
 * under from_date and to_date, and userEntityList travels as a single string rather than a JSON
 * array.
 */
package com.galsavik.fleetowner.models.cargo_trips_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoTripsCountRequest {

    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    /**
     * Boxed, so an unset assignment type stays null instead of becoming 0.
     */
    @SerializedName("tripassigntype")
    @Expose
    private Integer tripassigntype;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("roleid")
    @Expose
    private String roleid;
    /**
     * Typed as String, so any list of entities has to be joined into one string before it is set.
     */
    @SerializedName("userEntityList")
    @Expose
    private String userEntityList;
    @SerializedName("to_date")
    @Expose
    private String to_date;
    @SerializedName("from_date")
    @Expose
    private String from_date;
    @SerializedName("userid")
    @Expose
    private String userid;


    public void setMno(String mno) {
        this.mno = mno;
    }


    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }


    public void setClientid(String clientid) {
        this.clientid = clientid;
    }


    public void setTripassigntype(Integer tripassigntype) {
        this.tripassigntype = tripassigntype;
    }


    public void setUpdateddate(String updateddate) {
        this.updateddate = updateddate;
    }


    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }


    public void setUserEntityList(String userEntityList) {
        this.userEntityList = userEntityList;
    }


    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }


    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }


    public void setUserid(String userid) {
        this.userid = userid;
    }
}
