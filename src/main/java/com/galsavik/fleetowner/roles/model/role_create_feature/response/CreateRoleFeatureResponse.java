/*
 * Receives the status, message and Code values of a feature-assignment reply through Gson, with
 * Code read as a String. A key missing from the reply leaves its field null, so getStatus may
 * return null.
 */
package com.galsavik.fleetowner.roles.model.role_create_feature.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateRoleFeatureResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("Code")
    @Expose
    private String code;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
