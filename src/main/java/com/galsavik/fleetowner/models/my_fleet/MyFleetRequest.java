/*
 * Gson request body with the key mno plus enterprise_code and clientid; those two are ints, so an
 * unset one is sent as 0.
 */
package com.galsavik.fleetowner.models.my_fleet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This specifies restAPI request json
 */
public class MyFleetRequest {
    @SerializedName("mno")
    @Expose
    private String mno;

    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;

    @SerializedName("clientid")
    @Expose
    private int clientid;
}
