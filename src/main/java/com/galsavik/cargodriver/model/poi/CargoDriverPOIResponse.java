/*
 * Gson model for a reply carrying a "poi" array of id/name entries plus a message and an integer
 * status.
 */
package com.galsavik.cargodriver.model.poi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CargoDriverPOIResponse {

    /**
     * Stays null, not empty, when the reply has no "poi" key.
     */
    @SerializedName("poi")
    @Expose
    private List<CargoDriverPoi> cargoDriverPoi = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

}
