/*
 * Request body that Gson serializes with one clientId key. The value is assigned through
 * setClientId before the request is sent.
 */
package com.galsavik.fleetowner.models.imei_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImeiListRequest {

    @SerializedName("clientId")
    @Expose
    private String clientId;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
