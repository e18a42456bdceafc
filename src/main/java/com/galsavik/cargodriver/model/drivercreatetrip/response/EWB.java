/*
 * One element of Destination's EWB list. number and validity are Strings, so validity is not
 * parsed as a date.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EWB {

    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("validity")
    @Expose
    private String validity;

}
