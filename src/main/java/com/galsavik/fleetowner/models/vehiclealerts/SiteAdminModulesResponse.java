/*
 * Binds a JSON reply holding an int status, a message string and a "details" array parsed into a
 * list of SiteAdminModuleDetails. The list is null if the key is absent.
 */
package com.galsavik.fleetowner.models.vehiclealerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SiteAdminModulesResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("details")
    @Expose
    private List<SiteAdminModuleDetails> details;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public List<SiteAdminModuleDetails> getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }
}
