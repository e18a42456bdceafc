/*
 * Response envelope that holds a list of InAndOutTripDetails, a message and a status.
 */
package com.galsavik.fleetowner.models.inandout_trip_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InAndOutTripDetailsRes {

    /**
     * Null when the data key is absent.
     */
    @SerializedName("data")
    @Expose
    private List<InAndOutTripDetails> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Long, so status is null when the key is missing, and unboxing it without a null check
     * throws.
     */
    @SerializedName("status")
    @Expose
    private Long status;

    public Long getStatus() {
        return status;
    }

    public List<InAndOutTripDetails> getData() {
        return data;
    }

}
