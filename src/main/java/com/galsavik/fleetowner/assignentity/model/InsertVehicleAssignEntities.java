/*
 * Holds the same keys as the vehicle insert request, with every field exposed. It has no
 * constructor arguments, setters or getters, so only Gson reflection can fill or read it.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertVehicleAssignEntities {
    @SerializedName("tabName")
    @Expose
    private String tabname;
    @SerializedName("clientId")
    @Expose
    private String clientid;
    @SerializedName("loginId")
    @Expose
    private String loginid;
    @SerializedName("userId")
    @Expose
    private String userid;
    @SerializedName("roleId")
    @Expose
    private String roleid;
    @SerializedName("assignlist")
    @Expose
    private List<Assignlist> assignlist;
    /**
     * Entities to release are plain strings here, whereas assignlist holds full Assignlist
     * objects.
     */
    @SerializedName("deassignlist")
    @Expose
    private List<String> deassignlist;
}
