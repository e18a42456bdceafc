/*
 * Gson model of one permission row: feature and module ids, the module and subcategory names, an
 * overall check flag, and four flags for add, view, edit and delete. Every flag is a string rather
 * than a boolean. Each field has a getter and a setter, so a row read from JSON can be changed in
 * code and serialized again under the same keys.
 */
package com.galsavik.fleetowner.roles.model.permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoryItem {
    @SerializedName("featureID")
    @Expose
    private String featureID;
    @SerializedName("moduleID")
    @Expose
    private String moduleID;
    @SerializedName("moduleName")
    @Expose
    private String moduleName;
    /**
     * None of the four permission flags has a default, so each stays null until JSON or a setter
     * gives it a value; a comparison written as "TRUE".equals(flag) treats that null as unticked.
     */
    @SerializedName("isAddChecked")
    @Expose
    private String isAddChecked;
    @SerializedName("isViewChecked")
    @Expose
    private String isViewChecked;
    @SerializedName("isEditChecked")
    @Expose
    private String isEditChecked;
    @SerializedName("isDeleteChecked")
    @Expose
    private String isDeleteChecked;
    @SerializedName("subCategoryName")
    @Expose
    private String subCategoryName;
    /**
     * Also starts as null, unlike the group flag in DataItem, which starts as FALSE.
     */
    @SerializedName("isChecked")
    @Expose
    private String isChecked;

    /**
     * The ids are kept as strings exactly as they arrive, with no parsing or checking.
     */
    public void setFeatureID(String featureID) {
        this.featureID = featureID;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setIsAddChecked(String isAddChecked) {
        this.isAddChecked = isAddChecked;
    }

    public void setIsViewChecked(String isViewChecked) {
        this.isViewChecked = isViewChecked;
    }

    public void setIsEditChecked(String isEditChecked) {
        this.isEditChecked = isEditChecked;
    }

    public void setIsDeleteChecked(String isDeleteChecked) {
        this.isDeleteChecked = isDeleteChecked;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public String getIsAddChecked() {
        return isAddChecked;
    }

    public String getIsViewChecked() {
        return isViewChecked;
    }

    public String getIsEditChecked() {
        return isEditChecked;
    }

    public String getIsDeleteChecked() {
        return isDeleteChecked;
    }

    public String getFeatureID() {
        return featureID;
    }

    public String getModuleID() {
        return moduleID;
    }

    public String getModuleName() {
        return moduleName;
    }
}
