/*
 * Vehicle block that Gson reads from the regno, pdid and tagname keys; each is kept as a plain
 * string, and the class has no accessors.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle  {

    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("tagname")
    @Expose
    private String tagname;
}
