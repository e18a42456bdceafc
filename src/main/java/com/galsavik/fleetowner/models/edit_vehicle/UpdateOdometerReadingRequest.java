/*
 * Carries an odometer update to the server: callers set adminid, loginID, pdId, clientid and the
 * new reading, and Gson sends each under its annotated key.
 */
package com.galsavik.fleetowner.models.edit_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateOdometerReadingRequest
{
    @SerializedName("adminid")
    @Expose
    private String adminId;

    @SerializedName("loginID")
    @Expose
    private String loginId;

    @SerializedName("pdId")
    @Expose
    private String pdId;

    /**
     * An int, so the reading goes out as a whole JSON number, unlike the String odometerReading in
     * Vehicle.
     */
    @SerializedName("OdoValue")
    @Expose
    private int odoValue;

    @SerializedName("clientid")
    @Expose
    private String clientId;

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }


    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public void setOdoValue(int odoValue) {
        this.odoValue = odoValue;
    }
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
