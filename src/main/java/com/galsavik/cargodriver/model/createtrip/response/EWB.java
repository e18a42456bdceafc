/*
 * Holds one EWB entry's number and validity as raw strings; validity is not parsed as a date.
 */
package com.galsavik.cargodriver.model.createtrip.response;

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
