/*
 * Builds an outgoing JSON body from the userid, routeid and adminId strings; there are no getters,
 * so the values leave the object only through Gson serialization, and any left unset stay null.
 */
package com.galsavik.fleetowner.models.delete_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteRouteRequest {
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("routeid")
    @Expose
    private String routeid;
    @SerializedName("adminId")
    @Expose
    private String adminId;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
