/*
 * Payload of a role response that holds two lists parsed by Gson; only RoleDetails has a getter.
 */
package com.galsavik.fleetowner.roles.model.newrole;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("RoleDetails")
    @Expose
    private List<RoleDetails> RoleDetails = null;
    @SerializedName("RoleAdminDetails")
    @Expose
    private List<RoleAdminDetails> RoleAdminDetails = null;

    /**
     * Returns null, not an empty list, when the JSON has no RoleDetails key.
     */
    public List<com.galsavik.fleetowner.roles.model.newrole.RoleDetails> getRoleDetails() {
        return RoleDetails;
    }
}
