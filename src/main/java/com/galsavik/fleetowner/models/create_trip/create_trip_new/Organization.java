/*
 * Carries an organization's mno, name and email into JSON through Gson; the class offers setters
 * only, so callers fill it and Gson reads the private fields by reflection.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Organization {

    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;

    public void setName(String name) {
        this.name = name;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
