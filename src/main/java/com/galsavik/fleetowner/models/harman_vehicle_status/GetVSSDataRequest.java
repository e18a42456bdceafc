/*
 * Holds the request body with an admin id, login id and user type. The caller sets them through
 * setters, and Gson writes them under the keys adminid, loginID and userType. The class has no
 * getters, so only serialization reads the fields.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVSSDataRequest {

    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginID")
    @Expose
    private String loginID;
    @SerializedName("userType")
    @Expose
    private String userType;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
