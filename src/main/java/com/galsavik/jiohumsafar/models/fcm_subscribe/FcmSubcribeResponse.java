/*
 * Holds the "sts" and "msg" strings that Gson reads from a subscription reply. Both stay null when
 * absent.
 */
package com.galsavik.jiohumsafar.models.fcm_subscribe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcmSubcribeResponse {
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("msg")
    @Expose
    private String msg;
}
