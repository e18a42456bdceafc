/*
 * Request body that callers fill through setters with a user ID, a client ID and a list of lookup
 * type names. Gson serialises these under "userID", "clientID" and "lookUpType".
 */
package com.galsavik.fleetowner.models.configure_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigureListReq {
    @Expose
    @SerializedName("userID")
    private String userID;
    @Expose
    @SerializedName("clientID")
    private String clientID;
    @Expose
    @SerializedName("lookUpType")
    private List<String> lookUpType;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up in what
     * is serialised.
     */
    public void setLookUpType(List<String> lookUpType) {
        this.lookUpType = lookUpType;
    }
}
