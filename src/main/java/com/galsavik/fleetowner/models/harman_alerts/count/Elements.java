/*
 * Wraps the response object and is the middle step in
 * HarmanAlertCountResponse.getElements().getResponse() that leads to the alert counts.
 */
package com.galsavik.fleetowner.models.harman_alerts.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Elements {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
