/*
 * Binds an object with number and validity as Strings; validity is kept as raw text, so any date
 * or period in it is not parsed.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EWB {

    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("validity")
    @Expose
    private String validity;

}
