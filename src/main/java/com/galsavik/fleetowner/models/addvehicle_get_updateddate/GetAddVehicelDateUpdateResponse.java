/*
 * Parses a JSON reply into a status code, a message and a nested "data" object of type
 * GetAddVehicelDateUpdateResponseData. Gson builds the nested object from its matching keys and
 * leaves it null if "data" is missing.
 */
package com.galsavik.fleetowner.models.addvehicle_get_updateddate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAddVehicelDateUpdateResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private GetAddVehicelDateUpdateResponseData data;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public GetAddVehicelDateUpdateResponseData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
