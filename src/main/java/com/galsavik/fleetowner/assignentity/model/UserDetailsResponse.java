/*
 * Gson target for a user-details reply: status, message and a list of Details under the details
 * key. The list stays null if the JSON lacks that key.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UserDetailsResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private List<Details> details;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Details> getDetails() {
        return details;
    }
}
