/*
 * Customer contact block that Gson reads from the mno, name and email JSON keys, each kept as a
 * string.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer  {

    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
}
