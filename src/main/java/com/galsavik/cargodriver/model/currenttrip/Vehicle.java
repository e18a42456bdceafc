/*
 * Vehicle record read from PTripData's "vehicle" key; getters expose did and regno, while vtype,
 * dtype, vid, tagname and pdid are only stored.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("did")
    @Expose
    private String did;

    @SerializedName("regno")
    @Expose
    private String regno;

    /**
     * The getters sit between field declarations, but Gson binds by field, so declaration order
     * has no effect on parsing.
     */
    public String getDid() {
        return did;
    }

    public String getRegno() {
        return regno;
    }

    @SerializedName("vtype")
    @Expose
    private String vtype;
    @SerializedName("dtype")
    @Expose
    private String dtype;
    @SerializedName("vid")
    @Expose
    private String vid;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("pdid")
    @Expose
    private String pdid;

}
