/*
 * One option within a vehicle type: capacity, capacityid, eta and fare strings plus a Loc
 * position.
 */
package com.galsavik.fleetowner.models.near_by_trucks_by_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("capacityid")
    @Expose
    private String capacityid;

    @SerializedName("eta")
    @Expose
    private String eta;
    @SerializedName("fare")
    @Expose
    private String fare;
    @SerializedName("loc")
    @Expose
    private Loc loc;

    public Boolean isChecked = false;
}
