/*
 * Vehicle entry with regno, name, pdid and imei, read by Gson under those keys. Every field also
 * has a setter, so code can build or change entries after parsing. Any key missing from the JSON
 * leaves its field null.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleAssignedEntitiesData {
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("imei")
    @Expose
    private String imei;

    public String getRegno() {
        return regno;
    }

    public String getName() {
        return name;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getPdid() {
        return pdid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }
}
