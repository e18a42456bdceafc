/*
 * Request body naming a contractor by "contractorid". It is filled through setters and serialized
 * by Gson under the keys in each @SerializedName, which differ from the Java names; for example,
 * adminId goes out as "adminid".
 */
package com.galsavik.fleetowner.models.delete_contractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteContractorRequest {

    @SerializedName("adminid")
    @Expose
    private String adminId;
    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * Primitive int, so if setEnterpriseCode is never called the JSON still carries
     * "enterprise_code": 0 rather than leaving the key out.
     */
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("contractorid")
    @Expose
    private String contractorId;
    @SerializedName("clientid")
    @Expose
    private int clientid;

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setContractorId(String contractorId) {
        this.contractorId = contractorId;
    }


    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

}
