/*
 * Sends a single mno key; with no setter, only reflection fills it.
 */
package com.galsavik.jiohumsafar.models.verify_imei;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyImeiRequest {
    @SerializedName("mno")
    @Expose
    private String mno;
}
