/*
 * Describes a device record with string identifiers and an active flag. The key "authId" maps to
 * the lowercase field authid, and active defaults to false when absent.
 */
package com.galsavik.jiohumsafar.models.harman_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {
    @SerializedName("authId")
    @Expose
    private String authid;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("active")
    @Expose
    private boolean active;
}
