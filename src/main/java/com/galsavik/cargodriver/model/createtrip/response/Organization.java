/*
 * Holds the name, mno and email strings for the organization key of Data. None of them has a
 * getter.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Organization {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
}
