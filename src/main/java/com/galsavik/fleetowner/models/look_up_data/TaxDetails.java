/*
 * Gson lookup row read through getters: an integer LTV_Id and a Descr string, listed in
 * LookUpDataResponse.
 */
package com.galsavik.fleetowner.models.look_up_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxDetails {

    @SerializedName("LTV_Id")
    @Expose
    private int ltvId;
    @SerializedName("Descr")
    @Expose
    private String descr;

    public String getDescr() {
        return descr;
    }

    /**
     * Returns 0 when LTV_Id was absent.
     */
    public int getLtvId() {
        return ltvId;
    }
}
