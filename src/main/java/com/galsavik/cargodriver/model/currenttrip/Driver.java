/*
 * Gson-bound driver record read from PTripData's "driver" key; only imei has a getter, and the
 * other fields stay private.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("dtype")
    @Expose
    private String dtype;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("name")
    @Expose
    private String name;

    public String getImei() {
        return  imei;
    }
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * These are primitive booleans, so active, tmpdriver and driverconsent read as false whenever
     * their keys are missing from the JSON.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("tmpdriver")
    @Expose
    private boolean tmpdriver;
    @SerializedName("driverconsent")
    @Expose
    private boolean driverconsent;

}
