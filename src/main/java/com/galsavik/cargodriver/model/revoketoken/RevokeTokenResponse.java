/*
 * Reply to a token revoke call, holding the "message" string and the "status" int, which reads 0
 * when absent.
 */
package com.galsavik.cargodriver.model.revoketoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RevokeTokenResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;
}
