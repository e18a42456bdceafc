/*
 * Gson model for one entry of the RoleDetails list in newrole.Data, with a getter and a setter for
 * each field. All fields use wrapper types, so any key missing from the JSON yields null. Callers
 * must check for null before unboxing R_ID, C_ID or the Boolean flags.
 */
package com.galsavik.fleetowner.roles.model.newrole;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoleDetails  {

    @SerializedName("RoleID")
    @Expose
    private String RoleID;
    @SerializedName("RoleName")
    @Expose
    private String RoleName;
    @SerializedName("R_ID")
    @Expose
    private Integer R_ID;
    @SerializedName("C_ID")
    @Expose
    private Integer C_ID;
    @SerializedName("DefaultFeatureID")
    @Expose
    private String DefaultFeatureID;
    @SerializedName("isedit")
    @Expose
    private Boolean isedit;
    @SerializedName("issave")
    @Expose
    private Boolean issave;
    @SerializedName("addclass")
    @Expose
    private Boolean addclass;
    public Boolean isEnableEdit;


    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public Integer getR_ID() {
        return R_ID;
    }

    public void setR_ID(Integer r_ID) {
        R_ID = r_ID;
    }

    public String getRoleID() {
        return RoleID;
    }

    public void setRoleID(String roleID) {
        RoleID = roleID;
    }

    public Integer getC_ID() {
        return C_ID;
    }

    public void setC_ID(Integer c_ID) {
        C_ID = c_ID;
    }

    public String getDefaultFeatureID() {
        return DefaultFeatureID;
    }

    public void setDefaultFeatureID(String defaultFeatureID) {
        DefaultFeatureID = defaultFeatureID;
    }

    public Boolean getIsedit() {
        return isedit;
    }

    public void setIsedit(Boolean isedit) {
        this.isedit = isedit;
    }

    public Boolean getIssave() {
        return issave;
    }

    public void setIssave(Boolean issave) {
        this.issave = issave;
    }

    public Boolean getAddclass() {
        return addclass;
    }

    public void setAddclass(Boolean addclass) {
        this.addclass = addclass;
    }

    /**
     * Returns null until setEnableEdit is called or the JSON supplies the value, so unboxing the
     * result into a boolean throws a NullPointerException.
     */
    public Boolean getEnableEdit() {
        return isEnableEdit;
    }

    public void setEnableEdit(Boolean enableEdit) {
        isEnableEdit = enableEdit;
    }
}
