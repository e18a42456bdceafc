/*
 * Holds the data payload of a push notification as parsed by Gson, which matches each field to the
 * JSON key in its @SerializedName rather than to the Java field name. Every field is a String, and
 * a key missing from the payload leaves its field null, so each of the five getters can return
 * null.
 */
package com.galsavik.cargodriver.model.fcm_pushnotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("frvalidity")
    @Expose
    private String frvalidity;
    @SerializedName("action_type")
    @Expose
    private String actionType;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;

    public String getReqid() {
        return reqid;
    }

    @SerializedName("reqid")
    @Expose
    private String reqid;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("action_id")
    @Expose
    private String actionId;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("vehicle")
    @Expose
    private String vehicle;
    /**
     * Gson matches keys case-sensitively, so the payload must spell this key exactly IOTalertType
     * for the field to be filled.
     */
    @SerializedName("IOTalertType")
    @Expose
    private String IOTalertType;


    public String getFrvalidity() {
        return frvalidity;
    }

    public String getBookingId() {
        return bookingId;
    }


    public String getActionType() {
        return actionType;
    }

    public String getSts() {
        return sts;
    }
}
