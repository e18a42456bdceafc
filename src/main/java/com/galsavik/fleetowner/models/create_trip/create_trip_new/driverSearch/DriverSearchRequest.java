/*
 * Gson request body holding a client id, a login id and the search text, sent under the keys
 * "clientId", "loginid" and "searchText". There are only setters. Each field is null until set,
 * and Gson's default serializer drops null fields.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.driverSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverSearchRequest {

@SerializedName("clientId")
@Expose
private String clientId;

@SerializedName("loginid")
@Expose
private String loginid;

@SerializedName("searchText")
@Expose
private String searchText;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
