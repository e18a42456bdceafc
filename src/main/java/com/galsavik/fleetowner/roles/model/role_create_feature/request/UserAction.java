/*
 * Describes one feature's permissions for a role in the outgoing feature-assignment body, using
 * PascalCase keys such as FeatureID and FView from each @SerializedName. The view, create, update,
 * delete and selection flags are Integer here, whereas the role_feature_response UserAction reads
 * the same keys as Boolean, so values copied between the two need converting. Every field is boxed
 * or String, so an unset field stays null and Gson leaves its key out by default.
 */
package com.galsavik.fleetowner.roles.model.role_create_feature.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAction {

    @SerializedName("FeatureID")
    @Expose
    private String featureID;
    @SerializedName("FeatureName")
    @Expose
    private String featureName;
    @SerializedName("ModuleID")
    @Expose
    private String moduleID;
    /**
     * Boxed like the flags, so an unset C_ID is omitted rather than sent as 0.
     */
    @SerializedName("C_ID")
    @Expose
    private Integer cId;
    @SerializedName("FView")
    @Expose
    private Integer fView;
    @SerializedName("FCreate")
    @Expose
    private Integer fCreate;
    @SerializedName("FUpdate")
    @Expose
    private Integer fUpdate;
    @SerializedName("FDelete")
    @Expose
    private Integer fDelete;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("RoleID")
    @Expose
    private String roleID;
    @SerializedName("IsSelected")
    @Expose
    private Integer isSelected;
    @SerializedName("ModuleName")
    @Expose
    private String moduleName;

    public void setFeatureID(String featureID) {
        this.featureID = featureID;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public void setCId(Integer cId) {
        this.cId = cId;
    }

    public void setFView(Integer fView) {
        this.fView = fView;
    }

    public void setFCreate(Integer fCreate) {
        this.fCreate = fCreate;
    }

    public void setFUpdate(Integer fUpdate) {
        this.fUpdate = fUpdate;
    }

    public void setFDelete(Integer fDelete) {
        this.fDelete = fDelete;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
