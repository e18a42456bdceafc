/*
 * Gson target for one EWB entry in a destination list, holding its number and validity strings.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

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
