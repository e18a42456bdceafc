/*
 * Revoke request body with the keys rsts, rtyp, rvkid and tid.
 */
package com.galsavik.cargodriver.model.sharetripdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RevokeRequest {

    /**
     * Here rsts is a string and rtyp an int, the opposite of their types in Emails and Mobilenos,
     * so values copied across need conversion.
     */
    @SerializedName("rsts")
    @Expose
    private String rsts;
    @SerializedName("rtyp")
    @Expose
    private int rtyp;
    @SerializedName("rvkid")
    @Expose
    private String rvkid;
    @SerializedName("tid")
    @Expose
    private String tid;
}
