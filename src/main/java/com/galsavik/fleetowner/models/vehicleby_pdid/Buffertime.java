/*
 * Gson target for a touchpoint's buffertime object; each Object field keeps whatever JSON type
 * arrives, and numbers become Double under Gson defaults.
 */
package com.galsavik.fleetowner.models.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buffertime {

    @SerializedName("day")
    @Expose
    private Object day;
    @SerializedName("hour")
    @Expose
    private Object hour;
    @SerializedName("min")
    @Expose
    private Object min;
}
