/*
 * Carries the data payload of a push notification as Gson parses it. Each JSON key named in a
 * SerializedName annotation fills the matching string field, and a key absent from the payload
 * leaves its field null. Callers read the values through getters. The snake_case keys booking_id,
 * action_type and action_id map onto camel-case fields.
 */
package com.galsavik.jiohumsafar.models.fcm_pushnotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data  {
    /**
     * Gson matches the key exactly, including its case, so the payload must send "IOTalertType" as
     * written here.
     */
    @SerializedName("IOTalertType")
    @Expose
    private String IOTalertType;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    @SerializedName("action_type")
    @Expose
    private String actionType;
    @SerializedName("action_id")
    @Expose
    private String actionId;

    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("vehicle")
    @Expose
    private String vehicle;
    @SerializedName("sts")
    @Expose
    private String sts;

    @SerializedName("reqid")
    @Expose
    private String reqid;

    @SerializedName("frvalidity")
    @Expose
    private String frvalidity;

    public String getIOTalertType() {
        return IOTalertType;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionId() {
        return actionId;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public String getDestination() {
        return destination;
    }

    public String getSource() {
        return source;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getSts() {
        return sts;
    }
}
