/*
 * Request body with adminid, bookingid, loginid and clientid, the same identifying keys the create
 * and delete material requests send, but with no material fields; Gson serializes it by
 * reflection.
 */
package com.galsavik.commons.utils.model.get_material_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMaterialListReq {

    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("clientid")
    @Expose
    private String clientid;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
