/*
 * Pairs an id with display text for an order's capacity, both strings.
 */
package com.galsavik.fleetowner.models.updateorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("text")
    private String text;

}
