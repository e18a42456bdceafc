/*
 * Holds an object with the string keys number and validity. With no accessors, only Gson's
 * reflection fills or reads them.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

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
