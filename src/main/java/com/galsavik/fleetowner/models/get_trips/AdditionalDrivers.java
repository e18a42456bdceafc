/*
 * Gson binding for one additional driver on a trip; its two boolean fields read as false whenever
 * their keys are missing from the JSON.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalDrivers {
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("dtype")
    @Expose
    private String dtype;
    @SerializedName("driverconsent")
    @Expose
    private boolean driverconsent;
}
