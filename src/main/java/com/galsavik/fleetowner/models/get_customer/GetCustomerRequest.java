/*
 * Request body that Gson serializes to JSON, carrying one client number under the key clientid.
 */
package com.galsavik.fleetowner.models.get_customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCustomerRequest {
    @SerializedName("clientid")
    @Expose
    private int clientid;

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }
}
