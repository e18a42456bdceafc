/*
 * Request body carrying a refresh token, set through its one setter and serialized by Gson under
 * the key refreshtoken.
 */
package com.galsavik.cargodriver.model.jmtoken;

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
