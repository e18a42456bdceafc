/*
 * Request body that sends entities to assign and de-assign together with the caller's identifiers.
 * Callers fill it through setters.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertAssignEntityRequest {
    @SerializedName("tabName")
    private String tabName;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("loginId")
    private String loginId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("roleId")
    private String roleId;
    /**
     * Entities to assign use the Unassignentities type, while entities to release under
     * "deassignlist" use InsertDeAssignEntity. The two lists therefore carry different element
     * types.
     */
    @SerializedName("assignlist")
    private List<Unassignentities> assignlist;
    @SerializedName("deassignlist")
    private List<InsertDeAssignEntity> deassignlist;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAssignlist(List<Unassignentities> assignlist) {
        this.assignlist = assignlist;
    }

    public void setDeassignlist(List<InsertDeAssignEntity> deassignlist) {
        this.deassignlist = deassignlist;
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
}
