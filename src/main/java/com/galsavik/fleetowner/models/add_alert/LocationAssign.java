/*
 * Identifies one location in an assign or deassign list; Gson writes its two fields under the keys
 * EntityID and LName.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationAssign {
    @SerializedName("EntityID")
    @Expose
    private String entityID;
    @SerializedName("LName")
    @Expose
    private String lName;

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setLName(String lName) {
        this.lName = lName;
    }
}
