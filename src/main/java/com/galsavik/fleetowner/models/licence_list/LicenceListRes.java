/*
 * Response envelope that holds a LicenceListData payload, a message and a status. Only the payload
 * and the status have getters.
 */
package com.galsavik.fleetowner.models.licence_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenceListRes {

    @SerializedName("data")
    @Expose
    private LicenceListData data;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Boxed Long, so status is null when the key is absent, and unboxing it without a check
     * throws.
     */
    @SerializedName("status")
    @Expose
    private Long status;

    public Long getStatus() {
        return status;
    }

    public LicenceListData getData() {
        return data;
    }
}
