/*
 * Reply read by Gson in which only status can be read back; it is a Long and is null when the key
 * is absent.
 */
package com.galsavik.commons.utils.model.delete_material;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteMaterialRes {
    @SerializedName("status")
    @Expose
    private Long status;
    @SerializedName("message")
    @Expose
    private String message;

    public Long getStatus() {
        return status;
    }
}
