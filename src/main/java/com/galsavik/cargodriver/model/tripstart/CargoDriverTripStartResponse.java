/*
 * Gson envelope for a trip start reply, with int status, message text and a Data payload; when
 * keys are absent, status reads 0 and the others null.
 */
package com.galsavik.cargodriver.model.tripstart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverTripStartResponse {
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
