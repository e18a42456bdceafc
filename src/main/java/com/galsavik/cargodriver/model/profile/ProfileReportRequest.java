/*
 * Request body Gson writes for the profile report call, filled through the two setters. A field
 * left unset is null and is omitted from the JSON under Gson's default settings.
 */
package com.galsavik.cargodriver.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileReportRequest {

    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("mno")
    @Expose
    private String mno;


    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }
}
