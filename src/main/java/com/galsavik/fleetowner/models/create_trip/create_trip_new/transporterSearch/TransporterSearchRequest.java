/*
 * Collects the login id, client id and search text through setters so that Gson can write them
 * under the keys loginid, clientId and searchText.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.transporterSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransporterSearchRequest {
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("searchText")
    @Expose
    private String searchText;

    /**
     * Any field left unset stays null, and Gson leaves null fields out by default when it writes
     * JSON.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
