/*
 * Gson model for the "user_response" object in Details; the timestamp is typed Object, so it can
 * take any JSON value.
 */
package com.galsavik.cargodriver.model.sim_tracking_livedata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("timestamp")
    @Expose
    private Object timestamp;

}
