/*
 * Gson model for the document type lookup reply: a status, a message and a list of Data entries,
 * each holding one description. The list is null when the data key is absent.
 */
package com.galsavik.fleetowner.models.lookup_document_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LookUpDocumentTypesResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }
}
