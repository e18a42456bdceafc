/*
 * Gson model of the booking customer's name, address, email and mno. All four are strings exposed
 * by plain getters that return null for absent keys.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer
{
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mno")
    @Expose
    private String mno;

    public String getName()
    {
        return name;
    }

    public String getAddr()
    {
        return addr;
    }

    public String getEmail()
    {
        return email;
    }

    public String getMno()
    {
        return mno;
    }
}
