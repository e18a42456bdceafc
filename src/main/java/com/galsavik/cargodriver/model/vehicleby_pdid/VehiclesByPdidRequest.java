/*
 * Request body looking up a vehicle by pdid along with an alert time string. Gson writes them
 * under "alerttime" and "pdid" and omits unset ones by default.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehiclesByPdidRequest {

    @SerializedName("alerttime")
    @Expose
    private String alerttime;
    @SerializedName("pdid")
    @Expose
    private String pdid;

    public void setAlerttime(String alerttime) {
        this.alerttime = alerttime;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

}
