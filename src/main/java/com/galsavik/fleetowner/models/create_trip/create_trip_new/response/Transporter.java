/*
 * Holds a transporter's name and uniqueid, both strings mapped by Gson from the keys of the same
 * names.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transporter {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
}
