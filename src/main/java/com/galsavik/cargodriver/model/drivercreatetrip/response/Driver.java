/*
 * Holds the driver block of Data. driverconsent and active are primitive booleans, so an absent or
 * null key reads as false and cannot be told apart from an explicit false. The rest, imei
 * included, are Strings.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("dlno")
    @Expose
    private String dlno;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("driverconsent")
    @Expose
    private boolean driverconsent;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("active")
    @Expose
    private boolean active;

}
