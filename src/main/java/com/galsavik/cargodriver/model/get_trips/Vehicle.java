/*
 * Holds vehicle details as nine strings named by their JSON keys. Getters exist only for tagname,
 * pdid, regno and type, and the class has no setters.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("vid")
    @Expose
    private String vid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("regno")
    @Expose
    private String regno;
    /**
     * did and pdid are separate keys, and only pdid is readable here.
     */
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("vtype")
    @Expose
    private String vtype;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("dtype")
    @Expose
    private String dtype;

    public String getTagname() {
        return tagname;
    }

    public String getPdid() {
        return pdid;
    }

    public String getRegno() {
        return regno;
    }

    public String getType() {
        return type;
    }
}
