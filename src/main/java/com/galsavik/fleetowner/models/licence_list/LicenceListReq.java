/*
 * Request body that Gson serializes with a single adminid key, filled in through setAdminid before
 * sending.
 */
package com.galsavik.fleetowner.models.licence_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenceListReq {

    @SerializedName("adminid")
    @Expose
    private String adminid;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }
}
