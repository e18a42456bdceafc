/*
 * Request body for the role-based vehicle list. Callers set the client, role, login and admin
 * email identifiers as strings, and Gson writes them under the keys clientid, roleid, loginid and
 * adminemailid. The class has only setters and no getters.
 */
package com.galsavik.fleetowner.models.get_role_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRoleVehicleRequest {

    @Expose
    @SerializedName("clientid")
    private String clientid;

    @Expose
    @SerializedName("roleid")
    private String roleid;

    @Expose
    @SerializedName("loginid")
    private String loginid;

    /**
     * Fields left unset stay null, and Gson leaves them out of the JSON by default.
     */
    @Expose
    @SerializedName("adminemailid")
    private String adminemailid;

    public void setAdminemailid(String adminemailid) {
        this.adminemailid = adminemailid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }
}
