/*
 * Describes a device for a push subscription with four string fields. There are no setters or
 * getters, and the fields are private, so values move in and out only through Gson reflection.
 */
package com.galsavik.jiohumsafar.models.fcm_subscribe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("ver")
    @Expose
    private String ver;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("fcmid")
    @Expose
    private String fcmid;
}
