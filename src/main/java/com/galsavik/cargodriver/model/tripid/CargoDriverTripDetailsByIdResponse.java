/*
 * Gson envelope for a trip details reply, with an int status, a message and a Data payload; a
 * missing status key leaves status at 0.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverTripDetailsByIdResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
