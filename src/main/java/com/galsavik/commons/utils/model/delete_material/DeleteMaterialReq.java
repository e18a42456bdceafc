/*
 * Request body of five strings that callers set through setters and Gson serializes by reflection;
 * no getters exist, and any field left unset stays null and is omitted by default.
 */
package com.galsavik.commons.utils.model.delete_material;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteMaterialReq {
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    /**
     * The JSON key is materialID with exactly this casing, unlike the all-lowercase keys beside
     * it.
     */
    @SerializedName("materialID")
    @Expose
    private String materialID;

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setMaterialID(String materialID) {
        this.materialID = materialID;
    }
}
