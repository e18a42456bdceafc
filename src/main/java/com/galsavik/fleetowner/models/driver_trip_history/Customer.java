/*
 * Gson target for the customer of a trip, holding contact, organization, address and string
 * coordinates. Getters expose only the mobile number and the name.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {


    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("lon")
    @Expose
    private String lon;

    /**
     * Returns null when the JSON had no "mno" key, so any caller that displays or dials it has to
     * check first.
     */
    public String getMno() {
        return mno;
    }

    public String getName() {
        return name;
    }
}
