/*
 * Top-level document list entry for a booking, filled by Gson from JSON. Callers can read only the
 * list of Epod groups, each holding its Doc entries.
 */
package com.galsavik.fleetowner.models.epod_doc_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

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
     * Stays null when the JSON has no epod key, so getEpod can return null.
     */
    @SerializedName("epod")
    @Expose
    private List<Epod> epod = null;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * The __v key is read into an int and is left at 0 when it is missing.
     */
    @SerializedName("__v")
    @Expose
    private int version;

    public List<Epod> getEpod() {
        return epod;
    }
}
