/*
 * One extra driver entry; CreateTripNewRequest sends a list of these under additionaldrivers, and
 * unset booleans go out as false.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalDrivers {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("driverconsent")
    private boolean driverconsent;
}
