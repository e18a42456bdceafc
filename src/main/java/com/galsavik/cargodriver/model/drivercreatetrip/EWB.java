/*
 * Holds a number and a validity, both strings mapped by Gson under matching keys, with no
 * accessors.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EWB {
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("validity")
    private String validity;
}
