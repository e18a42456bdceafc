/*
 * Holds the string fields of a reply, including code, error and status, all filled by Gson
 * reflection. The key "dateUpdated" maps to the lowercase field dateupdated, and any absent key
 * leaves its field null.
 */
package com.galsavik.jiohumsafar.models.harman_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HarmanApiResponse {
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("dateUpdated")
    @Expose
    private String dateupdated;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("status")
    @Expose
    private String status;
}
