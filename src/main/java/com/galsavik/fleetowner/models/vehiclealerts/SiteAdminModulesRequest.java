/*
 * Request body carrying a site's id and name, which Gson writes under the keys SiteID and
 * SiteName. There are only setters, so the caller fills the fields before serializing. A field
 * left unset is left out of the JSON, because Gson skips nulls by default.
 */
package com.galsavik.fleetowner.models.vehiclealerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteAdminModulesRequest {

    @SerializedName("SiteID")
    @Expose
    private String siteid;

    @SerializedName("SiteName")
    @Expose
    private String sitename;

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }
}
