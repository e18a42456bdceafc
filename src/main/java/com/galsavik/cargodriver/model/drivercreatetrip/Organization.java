/*
 * Maps the JSON keys mno, email and name to private strings, filled and read by Gson through
 * reflection.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Organization {
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("name")
    private String name;
}
