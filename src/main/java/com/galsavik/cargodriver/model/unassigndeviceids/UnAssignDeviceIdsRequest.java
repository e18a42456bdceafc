/*
 * Request body carrying only the admin id, which Gson writes under the key "adminid" when asking
 * for unassigned device ids.
 */
package com.galsavik.cargodriver.model.unassigndeviceids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnAssignDeviceIdsRequest {

    @SerializedName("adminid")
    @Expose
    private String adminid;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

}
