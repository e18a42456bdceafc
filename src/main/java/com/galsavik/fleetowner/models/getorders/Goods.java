/*
 * Goods of an order as an id and text pair from JSON; only text has a getter.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Goods {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("text")
    @Expose
    private String text;


    public String getText() {
        return text;
    }


}
