/*
 * Request body filled through setters and serialized by Gson under the keys in each
 * @SerializedName. The materialDetails list is written as a JSON array of MaterialDetail objects.
 */
package com.galsavik.commons.utils.model.create_material;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateMaterialReq {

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
     * Primitive boolean, so the key is always sent, as false unless setIswithissues(true) is
     * called.
     */
    @SerializedName("iswithissues")
    @Expose
    private boolean iswithissues;
    /**
     * If left null, the list is dropped from the JSON under Gson's default settings; an empty list
     * is sent as [].
     */
    @SerializedName("materialDetails")
    @Expose
    private List<MaterialDetail> materialDetails;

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

    public void setMaterialDetails(List<MaterialDetail> materialDetails) {
        this.materialDetails = materialDetails;
    }

    public void setIswithissues(boolean iswithissues) {
        this.iswithissues = iswithissues;
    }
}
