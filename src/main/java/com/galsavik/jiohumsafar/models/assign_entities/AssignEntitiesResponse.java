/*
 * Gson fills status and message from the matching keys of a reply body. status is a boxed Integer,
 * so it is null when the key is absent.
 */
package com.galsavik.jiohumsafar.models.assign_entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignEntitiesResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
