/*
 * Request body sent as JSON with pdid and alerttime; set both before serializing, because Gson's
 * defaults leave a null field out of the output.
 */
package com.galsavik.fleetowner.models.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehiclesByPdidRequest {

    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("alerttime")
    @Expose
    private String alerttime;

    public void setAlerttime(String alerttime) {
        this.alerttime = alerttime;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }
}
