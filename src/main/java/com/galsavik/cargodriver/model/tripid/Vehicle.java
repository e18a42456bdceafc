/*
 * Gson model of seven vehicle strings bound to JSON keys.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {


    /**
     * Only "regno", "pdid" and "tagname" have getters; "dtype", "did", "vid" and "vtype" have
     * none, so Java code reaches them only by reflection.
     */
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("dtype")
    @Expose
    private String dtype;
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("vid")
    @Expose
    private String vid;
    @SerializedName("vtype")
    @Expose
    private String vtype;
    @SerializedName("pdid")
    @Expose
    private String pdid;

    public String getRegno() {
        return regno;
    }

    public String getPdid() {
        return pdid;
    }

    public String getTagname() {
        return tagname;
    }
}
