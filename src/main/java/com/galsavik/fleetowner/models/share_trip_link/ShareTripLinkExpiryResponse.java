/*
 * Gson response model for the keys message and status.
 */
package com.galsavik.fleetowner.models.share_trip_link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareTripLinkExpiryResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed, so an absent status reads as null, and unboxing that null throws.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
