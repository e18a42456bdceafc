/*
 * Gson request body with one field, sent under the JSON key "mno" and filled only through setMno.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMarketDriverRequest {

    @SerializedName("mno")
    @Expose
    private String mno;

    public void setMno(String mno) {
        this.mno = mno;
    }
}
