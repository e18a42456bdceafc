/*
 * Maps the customer block of a trip response into ten String fields; Gson fills them by key and
 * seven getters return them, while locname, orgid and orgname have no getter.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    /**
     * Unlike Consignee and Consignor, this block has no city, pincode or code keys, so the only
     * address text here is addr and state.
     */
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * lat and lon are text and stay null when absent, so parse them only after a null check.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("state")
    @Expose
    private String state;

    public String getState() {
        return state;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getAddr() {
        return addr;
    }

    public String getEmail() {
        return email;
    }

    public String getMno() {
        return mno;
    }

    public String getName() {
        return name;
    }
}
