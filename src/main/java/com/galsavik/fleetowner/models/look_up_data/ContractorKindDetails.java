/*
 * Gson lookup row with an integer LTV_Id and a Descr string, shaped like TaxDetails.
 */
package com.galsavik.fleetowner.models.look_up_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractorKindDetails {

    @SerializedName("LTV_Id")
    @Expose
    private int ltvId;
    @SerializedName("Descr")
    @Expose
    private String descr;
}
