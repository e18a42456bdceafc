/*
 * Gson fills this object from a JSON reply: status and message are read directly, and
 * derivedAlertCounts is parsed into a nested Derivedalertcounts.
 */
package com.galsavik.fleetowner.models.DerivedAlertCounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DerivedAlertCountsResponse {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Stays null if the reply has no derivedAlertCounts key.
     */
    @SerializedName("derivedAlertCounts")
    @Expose
    private Derivedalertcounts derivedalertcounts;

    public Derivedalertcounts getDerivedalertcounts() {
        return derivedalertcounts;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
