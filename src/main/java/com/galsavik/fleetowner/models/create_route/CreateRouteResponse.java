/*
 * Read-only Gson target for a reply with an int status plus details and message strings.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateRouteResponse {
    /**
     * Absent status reads as 0 because the field is a primitive.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }
}
