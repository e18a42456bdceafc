/*
 * Builds the epod upload request body. The caller sets booking and creator fields and the epod
 * list through setters. Each Epod holds Doc entries built through their constructors.
 */
package com.galsavik.cargodriver.model.epod_upload_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpodDocUploadRequest {
    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    @SerializedName("adminid")
    @Expose
    private String adminid;

    @SerializedName("createdby")
    @Expose
    private String createdby;

    @SerializedName("createdts")
    @Expose
    private Long createdts;

    /**
     * Stays null until setEpod is called.
     */
    @SerializedName("epod")
    @Expose
    private List<Epod> epod = null;

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    /**
     * Takes a boxed Long, so a null value here is accepted.
     */
    public void setCreatedts(Long createdts) {
        this.createdts = createdts;
    }

    /**
     * Keeps the given list reference; changes made to it afterwards show up in the request.
     */
    public void setEpod(List<Epod> epod) {
        this.epod = epod;
    }
}
