/*
 * Gson model for one site admin module row, with a getter and setter for each field. The JSON keys
 * are PascalCase, for example SiteID and SubFeatureName, while the fields are camelCase. The
 * @SerializedName values, not the field names, decide which key each field reads. Renaming a field
 * keeps the mapping; editing an annotation value changes it.
 */
package com.galsavik.fleetowner.models.vehiclealerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteAdminModuleDetails  {

    /**
     * An absent C_ID key leaves 0, the int default.
     */
    @SerializedName("C_ID")
    @Expose
    private int C_ID;
    @SerializedName("SiteID")
    @Expose
    private String siteID;

    @SerializedName("SiteName")
    @Expose
    private String siteName;

    /**
     * Access flag is kept as text rather than as a boolean, so code reading it compares Strings.
     */
    @SerializedName("IsAccess")
    @Expose
    private String isAccess;
    /**
     * Child flag is stored as an int; a missing or null value leaves 0.
     */
    @SerializedName("Ischild")
    @Expose
    private int ischild;
    @SerializedName("ParentID")
    @Expose
    private String parentID;
    @SerializedName("SubFeatureID")
    @Expose
    private String subFeatureID;
    @SerializedName("SubFeatureName")
    @Expose
    private String subFeatureName;

    public String getSubFeatureID() {
        return subFeatureID;
    }

    public void setSubFeatureID(String subFeatureID) {
        this.subFeatureID = subFeatureID;
    }

    public String getSubFeatureName() {
        return subFeatureName;
    }

    public void setSubFeatureName(String subFeatureName) {
        this.subFeatureName = subFeatureName;
    }

    public int getC_ID() {
        return C_ID;
    }

    /**
     * The parameter is lower-case c_id, but it writes the upper-case C_ID field that Gson maps to
     * key C_ID.
     */
    public void setC_ID(int c_id) {
        this.C_ID = c_id;
    }

    public String getSiteID() {
        return siteID;
    }

    public void setSiteID(String siteID) {
        this.siteID = siteID;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getIsAccess() {
        return isAccess;
    }

    public void setIsAccess(String isAccess) {
        this.isAccess = isAccess;
    }

    public int getIschild() {
        return ischild;
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }




}
