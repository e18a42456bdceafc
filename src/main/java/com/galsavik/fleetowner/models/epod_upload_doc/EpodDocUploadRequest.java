/*
 * Top-level upload body for a booking, holding the admin, creator, creation time and a list of
 * Epod groups. It has no constructor arguments or setters, so its fields are only changed by
 * reflection, for example by Gson.
 */
package com.galsavik.fleetowner.models.epod_upload_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpodDocUploadRequest {

    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("createdts")
    @Expose
    private Long createdts;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    /**
     * Starts as null, so with default Gson settings the epod key is omitted until it is set.
     */
    @SerializedName("epod")
    @Expose
    private List<Epod> epod = null;
}
