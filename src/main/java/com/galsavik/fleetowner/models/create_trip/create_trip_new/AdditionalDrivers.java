/*
 * Holds one element of the additionaldrivers array that CreateTripNewRequest serializes with Gson.
 * It uses the same name, mno, dtype, active and driverconsent keys as Driver. Unset boolean fields
 * still go out as false.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalDrivers {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dtype")
    @Expose
    private String dtype;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("driverconsent")
    @Expose
    private boolean driverconsent;
    @SerializedName("active")
    @Expose
    private boolean active;

    public String simName, simConsentSts;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setSimName(String simName) {
        this.simName = simName;
    }

    public void setSimConsentSts(String simConsentSts) {
        this.simConsentSts = simConsentSts;
    }

    public void setDriverconsent(boolean driverconsent) {
        this.driverconsent = driverconsent;
    }

    public String getMno() {
        return mno;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

}
