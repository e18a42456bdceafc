/*
 * Pairs a user id with a nested Device object, which Gson writes as a JSON object under the
 * "device" key.
 */
package com.galsavik.jiohumsafar.models.fcm_subscribe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcmSubcribeRequest {
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("device")
    @Expose
    private Device device;
}
