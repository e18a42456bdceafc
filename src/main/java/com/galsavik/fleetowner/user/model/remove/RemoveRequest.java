/*
 * Carries a user id and a login id, which Gson writes under the JSON keys userID and loginID; the
 * class has setters only, so values are set before serializing.
 */
package com.galsavik.fleetowner.user.model.remove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveRequest {
    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("loginID")
    @Expose
    private String loginID;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }
}
