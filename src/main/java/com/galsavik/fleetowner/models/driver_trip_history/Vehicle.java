/*
 * Gson model of a vehicle's model, identifiers, registration and tag; only the registration number
 * and tag name are readable from outside.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Returns null when the JSON carried no "regno" key.
     */
    public String getRegno() {
        return regno;
    }

    public String getTagname() {
        return tagname;
    }


}
