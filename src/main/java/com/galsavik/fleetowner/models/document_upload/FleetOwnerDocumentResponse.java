/*
 * Maps a reply of an int status and a list of this package's Data entries, each describing one
 * file.
 */
package com.galsavik.fleetowner.models.document_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FleetOwnerDocumentResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }
}
