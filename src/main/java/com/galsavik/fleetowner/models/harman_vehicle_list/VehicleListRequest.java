/*
 * Carries three values that Gson writes out as JSON under the keys clientid, enterprise_code and
 * mno. Only setters exist. An unset int goes out as 0, and an unset mno stays null, which Gson by
 * default leaves out.
 */
package com.galsavik.fleetowner.models.harman_vehicle_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleListRequest {
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }
}
