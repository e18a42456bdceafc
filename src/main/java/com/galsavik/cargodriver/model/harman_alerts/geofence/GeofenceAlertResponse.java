/*
 * Holds a parsed list of Elements entries plus a Page object, reached through getters; Gson leaves
 * either null if the reply omits its key.
 */
package com.galsavik.cargodriver.model.harman_alerts.geofence;

import com.galsavik.cargodriver.model.harman_vehicle_status.Page;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeofenceAlertResponse {

    @SerializedName("elements")
    @Expose
    private List<Elements> elements;

    @SerializedName("page")
    @Expose
    private Page page;

    public List<Elements> getElements() {
        return elements;
    }

    public Page getPage() {
        return page;
    }
}
