/*
 * Request body for adding a driver. The caller sets mno, enterprise code and client id and
 * attaches a Driver, and Gson writes them as JSON under their SerializedName keys.
 */
package com.galsavik.fleetowner.models.add_driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddDriverRequest {

    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * The int fields, ownership included, are sent as 0 when never set, because an int cannot be
     * null.
     */
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("ownership")
    @Expose
    private int ownership;
    @SerializedName("driver")
    @Expose
    private Driver driver;

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }
}
