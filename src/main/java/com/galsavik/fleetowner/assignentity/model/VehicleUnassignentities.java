/*
 * Vehicle entry read from a response through getters only, with the same four keys as
 * VehicleDeAssignedEntitiesData.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleUnassignentities {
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

    public String getRegno() {
        return regno;
    }

    public String getImei() {
        return imei;
    }

    public String getName() {
        return name;
    }

    public String getPdid() {
        return pdid;
    }
}
