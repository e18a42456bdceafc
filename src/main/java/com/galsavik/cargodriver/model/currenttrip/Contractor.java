/*
 * Gson model that gives a contractor's contractorId, name and mno as Strings, each null when
 * absent.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor {
    @SerializedName("contractorId")
    @Expose
    private String contractorId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mno")
    @Expose
    private String mno;
}
