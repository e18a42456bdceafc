/*
 * One entity entry with pdid, name, imei and regno keys, held in InsertVehicleAssignEntities'
 * assignlist. It has no accessors, so only Gson reflection reads or writes its fields.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assignlist {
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
}
