/*
 * Maps the driver block of a trip response. The boolean flags default to false when absent and the
 * String fields to null. Seven fields have getters, while dlno and driverconsent are bound but not
 * read here.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    /**
     * isActive returns false both when the driver is inactive and when the response has no active
     * key, so the two cases cannot be told apart from this object.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("dlno")
    @Expose
    private String dlno;
    @SerializedName("driverconsent")
    @Expose
    private boolean driverconsent;
    @SerializedName("dtype")
    @Expose
    private String dtype;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("tmpdriver")
    @Expose
    private boolean tmpdriver;

    public boolean isTmpdriver() {
        return tmpdriver;
    }

    public boolean isActive() {
        return active;
    }

    public String getRegno() {
        return regno;
    }

    public String getImei() {
        return imei;
    }

    public String getMno() {
        return mno;
    }

    public String getName() {
        return name;
    }

    public String getDtype() {
        return dtype;
    }
}
