/*
 * Request body with a single JSON key, clientID, filled through setClientid before Gson serializes
 * it.
 */
package com.galsavik.fleetowner.models.alertcategorisation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertCategorisationRequest {

    @SerializedName("clientID")
    @Expose
    private String clientid;

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
