/*
 * Server reply to a document upload, read by Gson from the status and message keys and exposed
 * through getters.
 */
package com.galsavik.fleetowner.models.add_vehicle_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDocsUploadResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
