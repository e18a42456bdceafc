/*
 * A JSON reply with an int "status" and a "message" string; Gson sets the private fields, and the
 * class has no getters.
 */
package com.galsavik.commons.utils.model.revoketoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RevokeTokenResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
}
