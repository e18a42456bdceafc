/*
 * Request body for looking up available drivers, carrying an admin id, a login id, a search text
 * and a client id, each filled by its own setter before serialising. A default Gson instance
 * leaves out any field still null.
 */
package com.galsavik.cargodriver.model.createtrip.getdrivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAvailableDriversRequest {
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("searchText")
    @Expose
    private String searchText;
    /**
     * The Java field clientId is sent under the snake-case key "client_id".
     */
    @SerializedName("client_id")
    @Expose
    private String clientId;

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
