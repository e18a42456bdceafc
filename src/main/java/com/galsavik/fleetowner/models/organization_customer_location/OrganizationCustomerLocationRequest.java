/*
 * Request body that Gson writes under the JSON keys shown, with callers filling it through the
 * setters. Because size and pageNo are int, they are sent as 0 if never set.
 */
package com.galsavik.fleetowner.models.organization_customer_location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganizationCustomerLocationRequest {
    @SerializedName("ORG_ID")
    @Expose
    private String orgId;

    @SerializedName("C_ID")
    @Expose
    private String cId;

    @SerializedName("size")
    @Expose
    private int size;

    @SerializedName("pageNo")
    @Expose
    private int pageNo;


    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }


    public void setCId(String cId) {
        this.cId = cId;
    }


    public void setSize(int size) {
        this.size = size;
    }


    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

}
