/*
 * Request body carrying only a userid, set through its setter and serialised by Gson under the key
 * userid.
 */
package com.galsavik.fleetowner.models.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessRightsRequest {
    @SerializedName("userid")
    @Expose
    private String userid;

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
