/*
 * Reply read by Gson with status and message. status is a Long, so getStatus returns null when the
 * key is missing, and unboxing that null into a long throws.
 */
package com.galsavik.commons.utils.model.create_material;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateMaterialRes {
    @SerializedName("status")
    @Expose
    private Long status;
    @SerializedName("message")
    @Expose
    private String message;

    public Long getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
