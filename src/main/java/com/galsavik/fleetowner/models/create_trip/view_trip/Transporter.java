/*
 * Transporter identity that Gson reads from the uniqueid and name JSON keys, both kept as strings.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transporter  {

    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
    @SerializedName("name")
    @Expose
    private String name;
}
