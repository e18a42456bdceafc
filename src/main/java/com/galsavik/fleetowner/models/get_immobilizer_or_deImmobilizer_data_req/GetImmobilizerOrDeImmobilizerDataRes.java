/*
 * Wraps the server's reply: a message, a numeric status and one nested data object that Gson fills
 * from JSON. Callers read only the status and the data.
 */
package com.galsavik.fleetowner.models.get_immobilizer_or_deImmobilizer_data_req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetImmobilizerOrDeImmobilizerDataRes {
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * A boxed Long, so it is null rather than 0 when the key is missing, and unboxing it without a
     * check would throw.
     */
    @Expose
    @SerializedName("status")
    private Long status;
    @Expose
    @SerializedName("data")
    private ImmobilizerOrDeImmobilizerData data;

    public Long getStatus() {
        return status;
    }

    public ImmobilizerOrDeImmobilizerData getData() {
        return data;
    }
}
