/*
 * Receives a reply with a boxed status and a list of Data entries under the data key. Each getter
 * returns null when its key is missing.
 */
package com.galsavik.cargodriver.model.document_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FleetOwnerDocumentResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public Integer getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }
}
