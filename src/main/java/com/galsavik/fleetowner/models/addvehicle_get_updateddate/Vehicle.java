/*
 * One vehicle entry in the update-date response, carrying its device list and the dateUpdated
 * string; only those two have getters.
 */
package com.galsavik.fleetowner.models.addvehicle_get_updateddate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vehicle {

    @SerializedName("userId")
    @Expose
    private String userid;
    @SerializedName("device")
    @Expose
    private List<Device> device = null;
    @SerializedName("dateCreated")
    @Expose
    private String datecreated;
    @SerializedName("deviceHostId")
    @Expose
    private String devicehostid;
    @SerializedName("dateUpdated")
    @Expose
    private String dateupdated;

    /**
     * Null when the JSON has no device key, since the field starts as null.
     */
    public List<Device> getDevice() {
        return device;
    }

    public String getDateupdated() {
        return dateupdated;
    }
}
