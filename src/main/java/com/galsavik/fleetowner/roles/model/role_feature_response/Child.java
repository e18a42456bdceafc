/*
 * Gson model of one feature entry of a role: module and feature names and ids, a role id, four
 * permission booleans, a selected flag, and string fields for text, an id, a checked state, a date
 * and a value. Nearly every field has a getter and a setter, so entries read from JSON can be
 * edited in place before being sent again.
 */
package com.galsavik.fleetowner.roles.model.role_feature_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Child {
    @SerializedName("moduleName")
    @Expose
    private String moduleName;
    @SerializedName("featureName")
    @Expose
    private String featureName;
    /**
     * The four permission fields are primitive booleans, so an entry whose JSON lacks fView,
     * fCreate, fUpdate or fDelete reads false for that right, while a missing string field reads
     * null.
     */
    @SerializedName("fView")
    @Expose
    private boolean fView;
    @SerializedName("fCreate")
    @Expose
    private boolean fCreate;
    @SerializedName("fUpdate")
    @Expose
    private boolean fUpdate;
    @SerializedName("fDelete")
    @Expose
    private boolean fDelete;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Kept apart from the string field checked below; setting either one leaves the other
     * unchanged.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("cId")
    @Expose
    private String cId;
    @SerializedName("checked")
    @Expose
    private String checked;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("featureID")
    @Expose
    private String featureID;
    @SerializedName("moduleID")
    @Expose
    private String moduleID;
    @SerializedName("roleID")
    @Expose
    private String roleID;
    @SerializedName("value")
    @Expose
    private String value;

    public String getModuleName() {
        return moduleName;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setfView(boolean fView) {
        this.fView = fView;
    }

    public void setfCreate(boolean fCreate) {
        this.fCreate = fCreate;
    }

    public void setfUpdate(boolean fUpdate) {
        this.fUpdate = fUpdate;
    }

    public void setfDelete(boolean fDelete) {
        this.fDelete = fDelete;
    }

    /**
     * Boolean getters are named getfCreate, getfView and so on, with the get prefix rather than
     * is.
     */
    public boolean getfCreate() {
        return fCreate;
    }

    public boolean getfView() {
        return fView;
    }

    public boolean getfUpdate() {
        return fUpdate;
    }

    public boolean getfDelete() {
        return fDelete;
    }

    public String getText() {
        return text;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getcId() {
        return cId;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getChecked() {
        return checked;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setFeatureID(String featureID) {
        this.featureID = featureID;
    }

    public String getFeatureID() {
        return featureID;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public String getModuleID() {
        return moduleID;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
