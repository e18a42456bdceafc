/*
 * Request body that Gson serializes with imei, module_type, clientid, enterprise_code and mno
 * keys, each assigned only through its setter. No getters are declared.
 */
package com.galsavik.fleetowner.models.imei_whitelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImeiWhitelistRequest {

    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("module_type")
    @Expose
    private int moduleType;
    /**
     * The key is the lowercase clientid, unlike the camel-case clientId key in ImeiListRequest,
     * and the value is an int rather than a String.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;

    /**
     * moduleType, clientid and enterpriseCode are primitive ints, so a request built without
     * calling their setters carries 0 for them.
     */
    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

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
