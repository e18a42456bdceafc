/*
 * Groups the upload Doc entries for one location type together with a tch_id string. All three
 * fields are set only by the constructor.
 */
package com.galsavik.fleetowner.models.epod_upload_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Epod {

    @SerializedName("loctype")
    @Expose
    private int loctype;
    @SerializedName("tch_id")
    @Expose
    private String tchId;
    @SerializedName("docs")
    @Expose
    private List<Doc> docs = null;

    /**
     * Stores the docs list reference as given, so later changes to that list show up in this
     * object.
     */
    public Epod(int loctype, String tchId, List<Doc> docs) {

        this.loctype = loctype;
        this.docs = docs;
        this.tchId = tchId;

    }
}
