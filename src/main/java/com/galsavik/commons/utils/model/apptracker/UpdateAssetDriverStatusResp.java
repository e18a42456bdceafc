/*
 * Reply read by Gson in which only status can be read back; because it is a primitive int, status
 * reads as 0 when the key is absent.
 */
package com.galsavik.commons.utils.model.apptracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAssetDriverStatusResp {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }
}
