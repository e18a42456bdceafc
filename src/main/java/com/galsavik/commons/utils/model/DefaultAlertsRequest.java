/*
 * Request body that holds only a client id, serialised by Gson under the key clientID and set
 * through its single setter.
 */
package com.galsavik.commons.utils.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultAlertsRequest {
    @SerializedName("clientID")
    @Expose
    private String clientid;

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
