/*
 * Gson result with a status, a message and a list of AmazonLoopUpDeviceData. The list is read from
 * the JSON key "amazonLoopUpDeviceData", which must match exactly; a reply that uses any other key
 * for the list leaves it null.
 */
package com.galsavik.fleetowner.models.amazon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AmazonLoopUpDeviceResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("amazonLoopUpDeviceData")
    @Expose
    private List<AmazonLoopUpDeviceData> amazonLoopUpDeviceData;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public List<AmazonLoopUpDeviceData> getAmazonLoopUpDeviceData() {
        return amazonLoopUpDeviceData;
    }

    public String getMessage() {
        return message;
    }
}
