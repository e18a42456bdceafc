/*
 * Holds one feature's permission entry from the role-features reply. Gson maps the PascalCase keys
 * to fields, typing the view, create, update, delete and selection flags as Boolean, and the
 * object can also travel through a Parcel. writeToParcel and the Parcel constructor handle all
 * twelve fields in one shared order. Adding, removing or reordering a field means changing both
 * methods the same way, or every later value lands in the wrong field. All fields are boxed or
 * String, so null survives the round trip.
 */
package com.galsavik.fleetowner.roles.model.role_feature_response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAction implements Parcelable
{

    @SerializedName("FeatureID")
    @Expose
    private String featureID;
    @SerializedName("FeatureName")
    @Expose
    private String featureName;
    @SerializedName("ModuleID")
    @Expose
    private String moduleID;
    @SerializedName("C_ID")
    @Expose
    private Integer cId;
    /**
     * A JSON true or false sets this, and a missing key leaves it null, so code that unboxes it in
     * a condition needs a null check first.
     */
    @SerializedName("FView")
    @Expose
    private Boolean fView;
    @SerializedName("FCreate")
    @Expose
    private Boolean fCreate;
    @SerializedName("FUpdate")
    @Expose
    private Boolean fUpdate;
    @SerializedName("FDelete")
    @Expose
    private Boolean fDelete;
    /**
     * Kept as the raw string from the reply; this class does no date parsing.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("RoleID")
    @Expose
    private String roleID;
    @SerializedName("IsSelected")
    @Expose
    private Boolean isSelected;
    @SerializedName("ModuleName")
    @Expose
    private String moduleName;
    /**
     * Android looks this up by name to rebuild a UserAction, which lets a parcelled list holding
     * these objects be restored.
     */
    public final static Parcelable.Creator<UserAction> CREATOR = new Creator<UserAction>() {


        @SuppressWarnings({
                "unchecked"
        })
        public UserAction createFromParcel(Parcel in) {
            return new UserAction(in);
        }

        public UserAction[] newArray(int size) {
            return (new UserAction[size]);
        }

    }
            ;

    /**
     * Reads in exactly the sequence of writeToParcel. For example, the fifth value read is fView
     * because the fifth value written is fView.
     */
    public UserAction(Parcel in) {
        this.featureID = ((String) in.readValue((String.class.getClassLoader())));
        this.featureName = ((String) in.readValue((String.class.getClassLoader())));
        this.moduleID = ((String) in.readValue((String.class.getClassLoader())));
        this.cId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // The Boolean cast holds because writeValue tagged the value as a boolean or as null, so a
        // null flag comes back as null, not false.
        this.fView = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.fCreate = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.fUpdate = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.fDelete = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.createdDate = ((String) in.readValue((String.class.getClassLoader())));
        this.roleID = ((String) in.readValue((String.class.getClassLoader())));
        this.isSelected = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.moduleName = ((String) in.readValue((String.class.getClassLoader())));
    }

    public UserAction() {
    }

    public String getFeatureID() {
        return featureID;
    }

    public void setFeatureID(String featureID) {
        this.featureID = featureID;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getModuleID() {
        return moduleID;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public Integer getCId() {
        return cId;
    }

    public void setCId(Integer cId) {
        this.cId = cId;
    }

    public Boolean getFView() {
        return fView;
    }

    public void setFView(Boolean fView) {
        this.fView = fView;
    }

    public Boolean getFCreate() {
        return fCreate;
    }

    public void setFCreate(Boolean fCreate) {
        this.fCreate = fCreate;
    }

    public Boolean getFUpdate() {
        return fUpdate;
    }

    public void setFUpdate(Boolean fUpdate) {
        this.fUpdate = fUpdate;
    }

    public Boolean getFDelete() {
        return fDelete;
    }

    public void setFDelete(Boolean fDelete) {
        this.fDelete = fDelete;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    /**
     * Returns the Boolean wrapper, which is null when the reply had no IsSelected key.
     */
    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Each writeValue stores a type tag before the value, which lets the constructor's readValue
     * calls restore nulls and boxed types.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(featureID);
        dest.writeValue(featureName);
        dest.writeValue(moduleID);
        dest.writeValue(cId);
        dest.writeValue(fView);
        dest.writeValue(fCreate);
        dest.writeValue(fUpdate);
        dest.writeValue(fDelete);
        dest.writeValue(createdDate);
        dest.writeValue(roleID);
        dest.writeValue(isSelected);
        dest.writeValue(moduleName);
    }

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    public int describeContents() {
        return 0;
    }

}
