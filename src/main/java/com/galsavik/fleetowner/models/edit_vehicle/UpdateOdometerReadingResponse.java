/*
 * Parsed by Gson from the odometer update reply; only the status can be read, since message has no
 * getter.
 */
package com.galsavik.fleetowner.models.edit_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateOdometerReadingResponse
{
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Returns 0 when the reply has no status key.
     */
    public int getStatus() {
        return status;
    }
}
