/*
 * Gson response with a status code, a Details object and a message. Status is a primitive int, so
 * a missing key reads as 0, while missing details or message are null.
 */
package com.galsavik.fleetowner.models.organization_customer_location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganizationCustomerLocationResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("details")
    @Expose
    private Details details;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public Details getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }
}
