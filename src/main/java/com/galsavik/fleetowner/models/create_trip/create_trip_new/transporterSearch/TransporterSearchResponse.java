/*
 * Wraps a transporter search reply as a status code, a message and a list of transporter details.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.transporterSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransporterSearchResponse {
    /**
     * This is a boxed Integer, so getStatus returns null, not 0, when the key is absent; check for
     * null before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<TransporterDetails> data;

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns null if the data key is missing, and an empty list only if the reply sent an empty
     * array.
     */
    public List<TransporterDetails> getData() {
        return data;
    }
}
