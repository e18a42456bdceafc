/*
 * Describes one material with seven strings read by Gson from the JSON keys in the annotations,
 * and each getter returns its string unchanged.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Materialinfo {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("mtype")
    @Expose
    private String mtype;

    /**
     * Gson leaves a field at its default when its key is absent, so this and the other getters
     * return null for a missing key.
     */
    public String getMtid() {
        return mtid;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The code is passed through exactly as sent, including any leading zeros, because it is kept
     * as text.
     */
    public String getHsncode() {
        return hsncode;
    }

    public String getSkucode() {
        return skucode;
    }

    public String getMcode() {
        return mcode;
    }

    public String getMtype() {
        return mtype;
    }

    public String getName() {
        return name;
    }
}
