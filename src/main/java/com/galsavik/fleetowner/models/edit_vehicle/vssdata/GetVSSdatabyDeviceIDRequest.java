/*
 * Request body for the GetVSSdatabyDeviceID call: callers set adminid, loginID, pdid and clientid
 * through setters, and Gson sends each one as a JSON string.
 */
package com.galsavik.fleetowner.models.edit_vehicle.vssdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVSSdatabyDeviceIDRequest
{
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginID")
    @Expose
    private String loginID;
    /**
     * The key here is lowercase "pdid", while UpdateOdometerReadingRequest uses "pdId"; each key
     * must match its own endpoint.
     */
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("clientid")
    @Expose
    private String clientid;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
