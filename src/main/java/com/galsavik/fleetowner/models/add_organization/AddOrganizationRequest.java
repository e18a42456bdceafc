/*
 * Request body for saving an organization: name, email and mobile number, plus a save mode and the
 * ORG_ID, C_ID and userID identifiers. Every field is a String with its own setter, so a value
 * left unset stays null and Gson leaves it out by default. ORG_ID, C_ID and userID keep the mixed
 * case of their JSON keys.
 */
package com.galsavik.fleetowner.models.add_organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOrganizationRequest {

    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("orgemail")
    @Expose
    private String orgemail;
    @SerializedName("orgmno")
    @Expose
    private String orgmno;
    @SerializedName("savemode")
    @Expose
    private String savemode;
    @SerializedName("ORG_ID")
    @Expose
    private String orgId;
    @SerializedName("C_ID")
    @Expose
    private String cId;
    @SerializedName("userID")
    @Expose
    private String userID;

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public void setOrgemail(String orgemail) {
        this.orgemail = orgemail;
    }

    public void setOrgmno(String orgmno) {
        this.orgmno = orgmno;
    }

    public void setSavemode(String savemode) {
        this.savemode = savemode;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Fills the field cId, which is sent under the key C_ID.
     */
    public void setCId(String cId) {
        this.cId = cId;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
