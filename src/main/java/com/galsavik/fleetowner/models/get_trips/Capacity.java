/*
 * Id and value pair read from JSON, both kept as strings; absent keys leave them null.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;
}
