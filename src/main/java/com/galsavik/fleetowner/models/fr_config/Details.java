/*
 * Holds one configuration entry for FR requests from the fr_config reply, with flags and a
 * validity string. Only the summary-enable flag has a getter.
 */
package com.galsavik.fleetowner.models.fr_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {


    /**
     * A Boolean wrapper, so it stays null when the key is missing. Unboxing the getter's result
     * into a boolean would then throw NullPointerException.
     */
    @Expose
    @SerializedName("frSummeryEnableKey")
    private Boolean frSummeryEnableKey;

    public Boolean getFrSummeryEnableKey() {
        return frSummeryEnableKey;
    }

    @Expose
    @SerializedName("isIgnitionOn")
    private Boolean isIgnitionOn;
    @Expose
    @SerializedName("isTripEnd")
    private Boolean isTripEnd;
    @Expose
    @SerializedName("isTripStart")
    private Boolean isTripStart;
    @Expose
    @SerializedName("requestValidity")
    private String requestValidity;
}
