/*
 * Gson request body pairing a user id with a booking id under the keys userid and booking_id.
 */
package com.galsavik.fleetowner.models.live_track;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveTrackRequest {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
}
