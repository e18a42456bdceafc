/*
 * Request body of five string identifiers whose JSON keys mix cases: "adminid", "C_ID", "ORG_ID",
 * "CUST_ID" and "userId". Gson writes them from the setters, and with its default settings any
 * field left null is dropped from the output.
 */
package com.galsavik.fleetowner.models.delete_org_cust_loc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteOrganizationCustomerLocationRequest {

    @SerializedName("adminid")
    @Expose
    private String adminId;
    /**
     * The Java field cId maps to the key "C_ID" and is set through setCId.
     */
    @SerializedName("C_ID")
    @Expose
    private String cId;
    @SerializedName("ORG_ID")
    @Expose
    private String orgId;
    @SerializedName("CUST_ID")
    @Expose
    private String custId;
    @SerializedName("userId")
    @Expose
    private String userId;

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }
}
