/*
 * Maps a response holding an integer status, a message and a "documents" array of Document
 * entries. No accessors exist, so only reflection reads these fields.
 */
package com.galsavik.fleetowner.models.documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentsResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("documents")
    @Expose
    private List<Document> documents;

}
