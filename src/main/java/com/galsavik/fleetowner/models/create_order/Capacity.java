/*
 * Text label and string id pair sent under the capacity key of an order request.
 */
package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity {
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("id")
    private String id;
}
