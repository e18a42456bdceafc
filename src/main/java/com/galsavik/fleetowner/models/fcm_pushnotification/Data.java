/*
 * Gson model of a push notification data payload. Its snake_case keys, such as action_id and
 * booking_id, map to camelCase fields, and body and title are kept alongside them as strings.
 */
package com.galsavik.fleetowner.models.fcm_pushnotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("action_id")
    @Expose
    private String actionId;
    @SerializedName("action_type")
    @Expose
    private String actionType;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("title")
    @Expose
    private String title;

}
