/*
 * Builds the body for assigning features to a role. Callers set client, role and login IDs, a
 * default feature ID, a list of per-feature UserAction entries and a list of feature ID strings,
 * and Gson writes each under its @SerializedName key as plain values or JSON arrays.
 */
package com.galsavik.fleetowner.roles.model.role_create_feature.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateRoleFeatureRequest {

    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("roleId")
    @Expose
    private String roleId;
    @SerializedName("defaultFeatureId")
    @Expose
    private String defaultFeatureId;
    /**
     * Starts null, so the userActions key is absent from the JSON until setUserActions supplies a
     * list.
     */
    @SerializedName("userActions")
    @Expose
    private List<UserAction> userActions = null;
    @SerializedName("loginUserID")
    @Expose
    private String loginUserID;
    @SerializedName("featureIDs")
    @Expose
    private List<String> featureIDs;

    public void setUserActions(List<UserAction> userActions) {
        this.userActions = userActions;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setDefaultFeatureId(String defaultFeatureId) {
        this.defaultFeatureId = defaultFeatureId;
    }

    public void setLoginUserID(String loginUserID) {
        this.loginUserID = loginUserID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setFeatureIDs(List<String> featureIDs) {
        this.featureIDs = featureIDs;
    }
}
