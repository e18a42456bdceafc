/*
 * Request body holding one string, which Gson writes under the key "mno".
 */
package com.galsavik.fleetowner.models.site_admin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteAdminUserRequest {
    @SerializedName("mno")
    @Expose
    private String mno;
}
