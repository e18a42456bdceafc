/*
 * One organization row from a list reply, with id, name, email and contact strings read through
 * plain getters. The JSON keys are capitalized, as in OrgID and Orgname, so the SerializedName
 * values must keep that exact casing.
 */
package com.galsavik.fleetowner.models.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @Expose
    @SerializedName("OrgID")
    private String orgID;
    @Expose
    @SerializedName("Orgname")
    private String orgname;
    @Expose
    @SerializedName("Orgemail")
    private String orgemail;
    @Expose
    @SerializedName("Orgcontact")
    private String orgcontact;

    public String getOrgID() {
        return orgID;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getOrgemail() {
        return orgemail;
    }

    public String getOrgcontact() {
        return orgcontact;
    }
}
