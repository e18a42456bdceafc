/*
 * Holds a driver's name and "mno" string inside a new order; the fields have no accessors in this
 * class.
 */
package com.galsavik.fleetowner.models.new_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetails {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;

}
