/*
 * Device entry with string did and brand, a boolean enbd and an int stype; the two primitives read
 * as false and 0 when absent.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortableTracker {
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("enbd")
    @Expose
    private boolean enbd;
    @SerializedName("stype")
    @Expose
    private int stype;
    @SerializedName("brand")
    @Expose
    private String brand;
}
