/*
 * One configuration entry made of four Boolean flags and a validity string. Only the summary flag,
 * "frSummeryEnableKey", can be read through a getter.
 */
package com.galsavik.cargodriver.model.createtrip.fr_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {
    @SerializedName("frSummeryEnableKey")
    @Expose
    private Boolean frSummeryEnableKey;
    @SerializedName("requestValidity")
    @Expose
    private String requestValidity;
    @SerializedName("isIgnitionOn")
    @Expose
    private Boolean isIgnitionOn;
    @SerializedName("isTripStart")
    @Expose
    private Boolean isTripStart;
    @SerializedName("isTripEnd")
    @Expose
    private Boolean isTripEnd;

    /**
     * Returns a Boolean wrapper that is null when the key is missing. Unboxing it straight into a
     * boolean would then throw a NullPointerException, while Boolean.TRUE.equals(...) treats null
     * as false.
     */
    public Boolean getFrSummeryEnableKey() {
        return frSummeryEnableKey;
    }
}
