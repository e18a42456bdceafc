/*
 * Groups the documents of one location type, read from JSON. Only the docs list is exposed,
 * through getDocs.
 */
package com.galsavik.fleetowner.models.epod_doc_list;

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
    /**
     * Stays null if the JSON has no docs key, so getDocs can return null.
     */
    @SerializedName("docs")
    @Expose
    private List<Doc> docs = null;
    @SerializedName("_id")
    @Expose
    private String id;

    public List<Doc> getDocs() {
        return docs;
    }
}
