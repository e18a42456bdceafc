/*
 * Receives a reply with a boxed status, a message and a single DriverDetails object under the
 * details key rather than data. Each getter returns null when its key is absent.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverGetRouteListResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("details")
    @Expose
    private DriverDetails details;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DriverDetails getDetails() {
        return details;
    }
}
