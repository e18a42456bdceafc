/*
 * Reply with an int status, a message and a list of AccessRights entries. Gson leaves the list
 * null and status 0 when those keys are missing.
 */
package com.galsavik.fleetowner.models.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AccessRightsResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("accessrights")
    @Expose
    private List<AccessRights> accessrights;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public List<AccessRights> getAccessrights() {
        return accessrights;
    }

    public String getMessage() {
        return message;
    }
}
