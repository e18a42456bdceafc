/*
 * Vehicle details for Gson: did, vid and pdid, the type fields dtype, vtype, type and vehtype,
 * plus model, regno and tagname, all as strings. Each field has a setter and none has a getter, so
 * Java fills them and only serialization reads them.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("dtype")
    @Expose
    private String dtype;
    @SerializedName("vid")
    @Expose
    private String vid;
    /**
     * vtype, type and vehtype are three separate JSON keys; setting one does not change the
     * others.
     */
    @SerializedName("vtype")
    @Expose
    private String vtype;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("vehtype")
    @Expose
    private String vehtype;

     public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public void setVehtype(String vehtype) {
        this.vehtype = vehtype;
    }
}
