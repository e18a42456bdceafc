/*
 * Carries a vehicle's regno, tagname, model and type fields plus two id fields, all strings, set
 * one by one through setters and then serialized by Gson.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @Expose
    @SerializedName("regno")
    private String regno;
    @Expose
    @SerializedName("tagname")
    private String tagname;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("pdid")
    private String pdid;
    @Expose
    @SerializedName("vtype")
    private String vtype;
    @Expose
    @SerializedName("vid")
    private String vid;
    /**
     * type and vtype, and did and dtype, are separate keys; setting one does not fill the other.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("did")
    private String did;
    @Expose
    @SerializedName("dtype")
    private String dtype;

    /**
     * Each setter only assigns its field with no check, so an empty or null string passes through,
     * and a null is omitted from Gson's default output.
     */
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
