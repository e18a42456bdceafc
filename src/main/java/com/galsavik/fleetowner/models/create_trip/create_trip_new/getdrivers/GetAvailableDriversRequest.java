/*
 * Builds the body of an available-drivers query: callers fill the four fields through setters, and
 * Gson writes them out under the keys given by @SerializedName.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAvailableDriversRequest {

    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("client_id")
    @Expose
    private String clientId;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("searchText")
    @Expose
    private String searchText;

    /**
     * A field that is never set stays null, and Gson leaves null fields out of the output unless
     * it was built with serializeNulls.
     */
    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
