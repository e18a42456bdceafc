/*
 * Describes a vehicle and its device by tag name, types, registration and ids, all as strings from
 * JSON; the getters return them unchanged.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {
    @SerializedName("tagname")
    @Expose
    private String tagname;
    /**
     * vtype, type and dtype are three separate keys, so reading one does not give the value of
     * another.
     */
    @SerializedName("vtype")
    @Expose
    private String vtype;
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("dtype")
    @Expose
    private String dtype;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("vid")
    @Expose
    private String vid;
    @SerializedName("pdid")
    @Expose
    private String pdid;

    /**
     * Each getter returns null if its key was missing from the response, so check before using the
     * value.
     */
    public String getDtype() {
        return dtype;
    }

    public String getDid() {
        return did;
    }

    public String getVtype() {
        return vtype;
    }

    public String getVid() {
        return vid;
    }

    public String getPdid() {
        return pdid;
    }

    public String getRegno() {
        return regno;
    }

    public String getTagname() {
        return tagname;
    }
}
