/*
 * Builds a request body that Gson writes out under the keys clientid, userid, adminid and roleId.
 * It has only setters because Gson reads the fields directly.
 */
package com.galsavik.fleetowner.models.gps_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GpsVehicleRequest {

    /**
     * A field left unset stays null, and a default Gson instance leaves null fields out of the
     * JSON.
     */
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("roleId")
    @Expose
    private String roleId;


    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
