/*
 * Groups the documents to upload for one location type and tch_id.
 */
package com.galsavik.cargodriver.model.epod_upload_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Epod {

    @SerializedName("loctype")
    @Expose
    private int loctype;

    @SerializedName("docs")
    @Expose
    private List<Doc> docs;

    @SerializedName("tch_id")
    @Expose
    private String tchId;

    /**
     * Stores the caller's list reference itself, so any later change to that list is visible when
     * this object is serialized.
     */
    public Epod(int loctype, String tchId, List<Doc> docs) {
        this.loctype = loctype;
        this.docs = docs;
        this.tchId = tchId;


    }

}
