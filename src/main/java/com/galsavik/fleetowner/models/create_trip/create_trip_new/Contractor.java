/*
 * Holds the contractor object of CreateTripNewRequest as four string keys set through setters.
 * With no getters, the values reach the JSON only through Gson reading the fields. Any field left
 * unset stays null and is omitted under Gson's default settings.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor {
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("erpcode")
    @Expose
    private String erpcode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setErpcode(String erpcode) {
        this.erpcode = erpcode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }
}
