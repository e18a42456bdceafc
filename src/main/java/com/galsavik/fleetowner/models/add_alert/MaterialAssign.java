/*
 * Identifies one material in an assign or deassign list; Gson writes its two fields under EntityID
 * and MName, and the name's setter is spelled setmName.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialAssign {

    @SerializedName("EntityID")
    @Expose
    private String entityID;
    @SerializedName("MName")
    @Expose
    private String mName;

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
