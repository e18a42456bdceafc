/*
 * Request body holding a user id and a client id, set through setters and serialized by Gson under
 * the keys userid and clientId; only the user id can be read back.
 */
package com.galsavik.fleetowner.globalSetting.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagListRequest {
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("clientId")
    @Expose
    private String clientId;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUserid() {
        return userid;
    }
}
