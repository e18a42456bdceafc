/*
 * Exposes a reply's message and status through getters; status is a boxed Integer, so getStatus
 * returns null when the key is absent, and unboxing that null throws.
 */
package com.galsavik.jiohumsafar.models.user_onboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserValidationResponse {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
