/*
 * Request body whose only JSON key is type; set it before Gson serializes the object.
 */
package com.galsavik.fleetowner.models.alert_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAlertTypesRequest {

    @SerializedName("type")
    @Expose
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
