/*
 * One point of interest read from JSON. Only its name is exposed, and the id stays private.
 */
package com.galsavik.fleetowner.models.poi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Poi{
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    public String getName() {
        return name;
    }
}
