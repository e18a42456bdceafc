/*
 * Request body that assigns and de-assigns vehicles in one call. The assign list uses
 * VehicleAssignedEntitiesData and the de-assign list uses VehicleDeAssignedEntitiesData.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleInsertAssigenEntityRequest {
    @SerializedName("tabName")
    @Expose
    private String tabName;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("loginId")
    @Expose
    private String loginId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("roleId")
    @Expose
    private String roleId;
    @SerializedName("assignlist")
    private List<VehicleAssignedEntitiesData> assignlist;
    @SerializedName("deassignlist")
    private List<VehicleDeAssignedEntitiesData> deassignlist;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setAssignlist(List<VehicleAssignedEntitiesData> assignlist) {
        this.assignlist = assignlist;
    }

    public void setDeassignlist(List<VehicleDeAssignedEntitiesData> deassignlist) {
        this.deassignlist = deassignlist;
    }
}
