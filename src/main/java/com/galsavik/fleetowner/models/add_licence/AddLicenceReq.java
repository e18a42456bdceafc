/*
 * Carries a licence key and an admin id, which Gson serializes under the keys lickey and adminid.
 */
package com.galsavik.fleetowner.models.add_licence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddLicenceReq {
    /**
     * The annotations are listed in the opposite order to the other models here, which makes no
     * difference to Gson.
     */
    @Expose
    @SerializedName("lickey")
    private String lickey;
    @Expose
    @SerializedName("adminid")
    private String adminid;

    public void setLickey(String lickey) {
        this.lickey = lickey;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }
}
