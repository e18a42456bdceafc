/*
 * Identifies one route in an assign or deassign list; Gson writes its two fields under the keys
 * EntityID and RName.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteAssign {
    @SerializedName("EntityID")
    @Expose
    private String entityID;
    @SerializedName("RName")
    @Expose
    private String rName;

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setRName(String rName) {
        this.rName = rName;
    }
}
