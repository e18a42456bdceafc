/*
 * Gson response model mapped from the JSON keys message and status.
 */
package com.galsavik.fleetowner.models.returntrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnTripStatusUpdateResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive int, so a missing status key leaves it 0.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
