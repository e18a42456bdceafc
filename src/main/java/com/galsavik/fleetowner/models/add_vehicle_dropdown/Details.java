/*
 * One description and id pair read by Gson, the text from key "Descr" and the number from key
 * "ID".
 */
package com.galsavik.fleetowner.models.add_vehicle_dropdown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {

    @SerializedName("Descr")
    @Expose
    private String descr;
    @SerializedName("ID")
    @Expose
    private int id;

    public String getDescr() {
        return descr;
    }

    public int getId() {
        return id;
    }
}
