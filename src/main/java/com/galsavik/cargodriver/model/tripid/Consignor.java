/*
 * Gson model of a trip consignor's name, address, mno, email, state and coordinates, read through
 * getters that return null for absent keys.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignor
{
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * The coordinates are strings, so map code must parse them to numbers and handle null when a
     * key is missing.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    /**
     * custid has no getter, and as a primitive int it reads as 0 when the key is absent.
     */
    @SerializedName("custid")
    @Expose
    private int custid;
    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("state")
    @Expose
    private String state;

    public String getState()  { return  state; }

    public String getLon()  { return  lon; }

    public String getLat()  { return  lat; }

    public String getAddr()  { return  addr; }

    public String getEmail()  { return  email; }

    public String getMno()  { return  mno; }

    public String getName()  { return  name; }

}
