/*
 * Read-only Gson wrapper that keeps only the "details" object of the response.
 */
package com.galsavik.fleetowner.models.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganizationResponse {
    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }
}
