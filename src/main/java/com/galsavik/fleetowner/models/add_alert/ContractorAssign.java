/*
 * Identifies one contractor in an assign or deassign list and is serialized by Gson under the
 * EntityID, CName and MobileNO keys; setters exist only for the first two.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractorAssign {
    @SerializedName("EntityID")
    @Expose
    private String entityID;
    @SerializedName("CName")
    @Expose
    private String cName;
    @SerializedName("MobileNO")
    @Expose
    private String mobileNO;

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }
}
