/*
 * Identifies a trip vehicle by the Strings "pdid", "regno" and "tagname", mapped by Gson with no
 * accessors.
 */
package com.galsavik.fleetowner.models.create_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("tagname")
    @Expose
    private String tagname;

}
