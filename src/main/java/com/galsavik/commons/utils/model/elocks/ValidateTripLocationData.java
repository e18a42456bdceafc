/*
 * One location record that Gson reads from JSON. The coordinates lat, lng, vlat and vlng arrive as
 * strings, and getType is the only accessor offered to callers.
 */
package com.galsavik.commons.utils.model.elocks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateTripLocationData {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Primitive fields: inside reads as false and sts as 0 when their keys are absent, so a
     * missing value cannot be told apart from a real false or 0.
     */
    @SerializedName("inside")
    @Expose
    private boolean inside;
    @SerializedName("sts")
    @Expose
    private int sts;
    @SerializedName("vlocts")
    @Expose
    private String vlocts;
    @SerializedName("vlat")
    @Expose
    private String vlat;
    @SerializedName("vlng")
    @Expose
    private String vlng;

    public String getType() {
        return type;
    }
}
