/*
 * Holds the four string fields of an entity-assignment request. Each field is filled only through
 * its own setter and written by Gson under the key in its SerializedName annotation, and a field
 * that is never set stays null.
 */
package com.galsavik.jiohumsafar.models.assign_entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignEntitiesRequest {
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("loginId")
    @Expose
    private String loginId;
    /**
     * The JSON key here is all lowercase, "adminid", unlike the camel-case keys around it.
     */
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("userType")
    @Expose
    private String userType;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
