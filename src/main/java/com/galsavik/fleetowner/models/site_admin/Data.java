/*
 * Gson-mapped site-admin fields with no accessors. The JSON keys "roleName" and "defaultMap" fill
 * the lower-case fields rolename and defaultmap.
 */
package com.galsavik.fleetowner.models.site_admin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("roleName")
    @Expose
    private String rolename;
    @SerializedName("roleid")
    @Expose
    private String roleid;
    @SerializedName("defaultMap")
    @Expose
    private int defaultmap;
    @SerializedName("mailid")
    @Expose
    private String mailid;
    @SerializedName("rmn")
    @Expose
    private String rmn;
    @SerializedName("name")
    @Expose
    private String name;
}
