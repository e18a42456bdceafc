/*
 * Top-level record of an epod document-list response: booking and creator identifiers, a creation
 * time and the list of Epod entries.
 */
package com.galsavik.cargodriver.model.epod_doc_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @Expose
    @SerializedName("__v")
    private int v;
    @Expose
    @SerializedName("adminid")
    private String adminid;
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("bookingid")
    private String bookingid;
    @Expose
    @SerializedName("createdby")
    private String createdby;
    /**
     * Boxed Long, so a missing createdts stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("createdts")
    private Long createdts;
    @Expose
    @SerializedName("epod")
    private List<Epod> epod = null;

    /**
     * Returns the parsed list, or null when the response had no epod key, so callers must check
     * before iterating.
     */
    public List<Epod> getEpod() {
        return epod;
    }
}
