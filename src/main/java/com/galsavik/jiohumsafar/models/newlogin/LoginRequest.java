package com.galsavik.jiohumsafar.models.newlogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson writes these under the keys mno, passcode and device_id, with passcode as a JSON number.
 */
public abstract class LoginRequest {
 @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("passcode")
    @Expose
    private int passcode;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
}
