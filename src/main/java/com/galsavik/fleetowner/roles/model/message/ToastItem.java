/*
 * Gson model of a message and a code, both kept as strings; setters let one be built in code as
 * well as read from JSON.
 */
package com.galsavik.fleetowner.roles.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToastItem {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private String code;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
