/*
 * Gson model of a truck entry as an id string and a value string.
 */
package com.galsavik.cargodriver.model.tripdetails;

import com.google.gson.annotations.SerializedName;

public class Truck
{
    @SerializedName("id")
    private String id;
    @SerializedName("value")
    private String value;
}
