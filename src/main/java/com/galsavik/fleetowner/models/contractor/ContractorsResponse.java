/*
 * Gson target pairing a status and message with one ContractorData object.
 */
package com.galsavik.fleetowner.models.contractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractorsResponse {
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * A single object here, not a list; null when the reply lacks a data key.
     */
    @SerializedName("data")
    @Expose
    private ContractorData data;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public ContractorData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
