/*
 * Gson response with an int status, zero when missing, and a Details object under the key details.
 */
package com.galsavik.fleetowner.models.accidentprozone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofenceSimTrackAccidentProneZoneCountResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("details")
    @Expose
    private Details details;

    public int getStatus() {
        return status;
    }

    public Details getDetails() {
        return details;
    }
}
