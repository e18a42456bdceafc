/*
 * One lookup result entry parsed by Gson. TypeValue and Descr have getters, while LookupType is
 * parsed but has no getter.
 */
package com.galsavik.fleetowner.models.amazon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmazonLoopUpDeviceData {

    @SerializedName("TypeValue")
    @Expose
    private Integer TypeValue;
    @SerializedName("Descr")
    @Expose
    private String Descr;
    @SerializedName("LookupType")
    @Expose
    private String LookupType;

    public Integer getTypeValue() {
        return TypeValue;
    }

    public String getDescr() {
        return Descr;
    }
}
