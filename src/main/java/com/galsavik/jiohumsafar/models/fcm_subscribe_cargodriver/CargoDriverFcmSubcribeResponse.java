/*
 * Receives the "sts" and "msg" strings from the cargo-driver subscription reply. Only Gson
 * reflection fills them, because the class has no accessors.
 */
package com.galsavik.jiohumsafar.models.fcm_subscribe_cargodriver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverFcmSubcribeResponse {
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("msg")
    @Expose
    private String msg;
}
