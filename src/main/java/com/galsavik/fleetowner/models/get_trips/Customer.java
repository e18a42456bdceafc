/*
 * Customer details bound from the trip JSON, a smaller set than Consignee and Consignor with no
 * city, pincode or lookup keys. Declaration order differs from those classes, which has no effect
 * because Gson matches fields by key name.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
    /**
     * Primitive int, so an absent custid reads as 0.
     */
    @SerializedName("custid")
    @Expose
    private int custid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("email")
    @Expose
    private String email;
}
