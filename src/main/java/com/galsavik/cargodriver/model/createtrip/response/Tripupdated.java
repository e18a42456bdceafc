/*
 * Gson model that carries an update's status and diff as plain Strings, each null when missing.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tripupdated {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("diff")
    @Expose
    private String diff;
}
