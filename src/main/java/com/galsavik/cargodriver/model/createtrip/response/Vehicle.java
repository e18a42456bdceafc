/*
 * Gson model for a vehicle record from the create-trip response; all nine keys map to Strings, and
 * only regno and tagname can be read from outside, through getters.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {
    @SerializedName("did")
    @Expose
    private String did;

    @SerializedName("tagname")
    @Expose
    private String tagname;

    @SerializedName("dtype")
    @Expose
    private String dtype;

    @SerializedName("pdid")
    @Expose
    private String pdid;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("regno")
    @Expose
    private String regno;

    @SerializedName("vid")
    @Expose
    private String vid;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("vtype")
    @Expose
    private String vtype;

    /**
     * Returns regno as parsed, or null when the key was absent.
     */
    public String getRegno() {
        return regno;
    }

    public String getTagname() {
        return tagname;
    }
}
