/*
 * Organization contact record with name, email and mno Strings, read from PTripData's
 * "organization" key; absent keys leave null.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Organization {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mno")
    @Expose
    private String mno;

}
