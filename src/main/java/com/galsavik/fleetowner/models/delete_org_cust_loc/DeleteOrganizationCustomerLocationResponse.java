/*
 * Receives a status and message through Gson; because status is an int, a reply without that key
 * reads as 0, not null.
 */
package com.galsavik.fleetowner.models.delete_org_cust_loc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteOrganizationCustomerLocationResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
