/*
 * Request body that identifies a driver by "drivermno" alongside "mno", "enterprise_code" and
 * "clientid". It is built through setters and serialized by Gson.
 */
package com.galsavik.fleetowner.models.delete_driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteDriverRequest {

    @SerializedName("drivermno")
    @Expose
    private String drivermno;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    /**
     * Like enterpriseCode, an int that defaults to 0 and is always sent; under Gson's defaults the
     * two String fields are omitted when unset.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;


    public void setDrivermno(String drivermno) {
        this.drivermno = drivermno;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }


}
