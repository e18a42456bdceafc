/*
 * Describes the vehicle on a trip with nine string fields, read by Gson under the keys named in
 * each annotation.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {
    /**
     * did, vid and pdid are all typed as String, so they are stored exactly as received, with no
     * numeric conversion.
     */
    @SerializedName("did")
    @Expose
    private String did;

    @SerializedName("tagname")
    @Expose
    private String tagname;

    @SerializedName("model")
    @Expose
    private String model;


    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("vid")
    @Expose
    private String vid;

    /**
     * regno is kept as text, so any formatting the server applies is preserved.
     */
    @SerializedName("regno")
    @Expose
    private String regno;

    @SerializedName("dtype")
    @Expose
    private String dtype;

    @SerializedName("vtype")
    @Expose
    private String vtype;

    @SerializedName("pdid")
    @Expose
    private String pdid;
}
