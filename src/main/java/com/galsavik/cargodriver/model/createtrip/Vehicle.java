/*
 * Gson model for the vehicle on a trip, built with one setter per field and serialized under short
 * keys. All nine fields are strings and none has a getter, so an unset field stays null.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {
    /**
     * vid, did and pdid are separate identifiers; each must be set on its own, since none is
     * derived from another.
     */
    @SerializedName("vid")
    @Expose
    private String vid;
    /**
     * dtype, type and vtype are three distinct keys, and setting one leaves the others untouched.
     */
    @SerializedName("dtype")
    @Expose
    private String dtype;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("vtype")
    @Expose
    private String vtype;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    /**
     * The registration number is stored as given, with no format check.
     */
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("tagname")
    @Expose
    private String tagname;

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
}
