/*
 * Request body that calling code fills through setters and Gson then serializes into clientid,
 * enterprise_code and mno keys.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverCurrentTripRequest {
    @SerializedName("clientid")
    @Expose
    private int clientid;

    @SerializedName("enterprise_code")
    @Expose
    private int enterprise_code;

    /**
     * By default Gson leaves null fields out, so an unset mno is omitted, while both ints are
     * always written, as 0 if never set.
     */
    @SerializedName("mno")
    @Expose
    private String mno;

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterprise_code(int enterprise_code) {
        this.enterprise_code = enterprise_code;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }
}
