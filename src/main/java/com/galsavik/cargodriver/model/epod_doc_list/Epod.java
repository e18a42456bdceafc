/*
 * Groups the documents of one listed epod entry with its loctype, _id and tch_id.
 */
package com.galsavik.cargodriver.model.epod_doc_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Epod {
    @Expose
    @SerializedName("loctype")
    private int loctype;
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("tch_id")
    private String tchId;
    @Expose
    @SerializedName("docs")
    private List<Doc> docs = null;

    /**
     * Returns null when the JSON had no docs key; the initializer does not guarantee a non-null
     * list.
     */
    public List<Doc> getDocs() {
        return docs;
    }
}
