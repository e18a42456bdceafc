/*
 * Gson model holding a capacity entry as an id string and a value string.
 */
package com.galsavik.cargodriver.model.tripdetails;

import com.google.gson.annotations.SerializedName;

public class Capacity
{
    @SerializedName("id")
    private String id;
    @SerializedName("value")
    private String value;
}
