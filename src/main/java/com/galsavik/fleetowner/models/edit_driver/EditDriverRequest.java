/*
 * Top-level body for editing a driver: ids, mobile number, ownership and the nested Driver, set
 * through setters and serialized by Gson.
 */
package com.galsavik.fleetowner.models.edit_driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditDriverRequest {

    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * Primitive int, so an unset ownership is sent as 0.
     */
    @SerializedName("ownership")
    @Expose
    private int ownership;


    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setOwnership(int ownership) {
        this.ownership = ownership;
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
