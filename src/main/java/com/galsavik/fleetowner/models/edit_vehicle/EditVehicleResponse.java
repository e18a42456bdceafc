/*
 * Maps a vehicle edit reply to a message and an int status that stays 0 when missing.
 */
package com.galsavik.fleetowner.models.edit_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditVehicleResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
