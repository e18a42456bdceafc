/*
 * Maps the dailyReportEnabled flag. It is a primitive boolean, so it reads false when the key is
 * missing.
 */
package com.galsavik.jiohumsafar.models.harman_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Configdata {
    @SerializedName("dailyReportEnabled")
    @Expose
    private boolean dailyreportenabled;
}
