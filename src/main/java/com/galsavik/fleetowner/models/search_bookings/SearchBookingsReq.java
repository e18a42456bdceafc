/*
 * Gson request body pairing a searchText string with four identity strings: adminId, userType,
 * userEntity and userid. Each is filled by its own setter. Unset fields stay null, and Gson's
 * default settings leave them out, so a key is sent only if its setter was called with a non-null
 * value.
 */
package com.galsavik.fleetowner.models.search_bookings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchBookingsReq {

    @SerializedName("searchText")
    @Expose
    private String searchText;
    @SerializedName("adminId")
    @Expose
    private String adminId;
    @SerializedName("userType")
    @Expose
    private String userType;
    @SerializedName("userEntity")
    @Expose
    private String userEntity;
    @SerializedName("userid")
    @Expose
    private String userid;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserEntity(String userEntity) {
        this.userEntity = userEntity;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
