/*
 * Request body pairing a vehicle registration number with an admin id. Both are filled only
 * through setters and serialized under the keys regno and adminId; a field never set stays null.
 */
package com.galsavik.fleetowner.models.onboardvehiclelive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnbloardVehicleRequest {
    @Expose
    @SerializedName("regno")
    private String regno;
    @Expose
    @SerializedName("adminId")
    private String adminId;

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
