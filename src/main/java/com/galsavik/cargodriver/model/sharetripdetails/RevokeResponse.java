/*
 * Reply to the revoke request: a message string and an integer status that reads 0 if the key is
 * absent.
 */
package com.galsavik.cargodriver.model.sharetripdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RevokeResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

}
