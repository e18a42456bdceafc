/*
 * Reads a reply whose data is a plain list of strings, alongside an int status and a message; a
 * missing list stays null rather than empty.
 */
package com.galsavik.fleetowner.models.get_market_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MarketVehiclesResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<String> data;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public List<String> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
