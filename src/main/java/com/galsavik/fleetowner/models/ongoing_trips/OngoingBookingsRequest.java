/*
 * Request body whose userid and cusMno fields map to the keys userid and cus_mno. The class
 * declares no setters or constructor.
 */
package com.galsavik.fleetowner.models.ongoing_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OngoingBookingsRequest {
    @Expose
    @SerializedName("userid")
    private String userid;
    @Expose
    @SerializedName("cus_mno")
    private String cusMno;
}
