/*
 * One event recorded at a touchpoint, parsed by Gson with a timestamp string, coordinates, status
 * and code. The JSON key "_id" maps to id.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TchPtEvt {

    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    /**
     * evt is a boxed Boolean, so an absent key leaves it null rather than false.
     */
    @SerializedName("evt")
    @Expose
    private Boolean evt;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("_id")
    @Expose
    private String id;

}
