/*
 * Wraps a server reply carrying an int status, a message and a list of Customer records, all
 * filled by Gson; customer is null when the key is absent, so check it before iterating.
 */
package com.galsavik.fleetowner.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CustomerResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("customer")
    @Expose
    private List<Customer> customer;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public List<Customer> getCustomer() {
        return customer;
    }

    public String getMessage() {
        return message;
    }
}
