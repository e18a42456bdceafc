/*
 * Request body that callers build through its setters. Gson serialises it to "enterprise_code",
 * "clientid" and "mno".
 */
package com.galsavik.fleetowner.models.config_values;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigValuesRequest {

    /**
     * Both int fields default to 0 and are sent as 0 if their setters are never called.
     */
    @Expose
    @SerializedName("enterprise_code")
    private int enterpriseCode;
    @Expose
    @SerializedName("clientid")
    private int clientid;
    @Expose
    @SerializedName("mno")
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
