/*
 * Describes one entry of GeofenceAlertResponse parsed from JSON, and reuses the alerts Data class
 * for its nested payload. Its keys are lower-case ("alertid", "eventtimestamp") where Element uses
 * camel case, and because Gson matches names exactly, each class fills only from its own key
 * spelling.
 */
package com.galsavik.cargodriver.model.harman_alerts.geofence;

import com.galsavik.cargodriver.model.harman_alerts.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Elements {

    @SerializedName("alertid")
    @Expose
    private String alertid;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;

    /**
     * Boxed Long, so a missing timestamp is null.
     */
    @SerializedName("eventtimestamp")
    @Expose
    private Long eventtimestamp;

    @SerializedName("data")
    @Expose
    private Data data;

    public String getAlertid() {
        return alertid;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public Long getEventtimestamp() {
        return eventtimestamp;
    }

    public Data getData() {
        return data;
    }
}
