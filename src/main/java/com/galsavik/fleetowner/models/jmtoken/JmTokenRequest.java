/*
 * Request body that Gson serializes with a single refreshtoken key, assigned through
 * setRefreshtoken before sending.
 */
package com.galsavik.fleetowner.models.jmtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JmTokenRequest {

    @SerializedName("refreshtoken")
    @Expose
    private String refreshtoken;

    public void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }
}
