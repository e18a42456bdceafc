/*
 * Customer of an order, filled by Gson; only name has a getter, and the other fields are set by
 * reflection.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {




    public String getName() {
        return name;
    }

    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Parsed as an int, so a missing custid leaves 0.
     */
    @SerializedName("custid")
    @Expose
    private int custid;


}
