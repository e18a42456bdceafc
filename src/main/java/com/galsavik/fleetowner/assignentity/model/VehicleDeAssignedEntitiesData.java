/*
 * Vehicle entry built in Java through setters and sent in a request's deassignlist. It uses the
 * same pdid, name, imei and regno keys as Assignlist and VehicleUnassignentities.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDeAssignedEntitiesData {

    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("regno")
    @Expose
    private String regno;

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }
}
