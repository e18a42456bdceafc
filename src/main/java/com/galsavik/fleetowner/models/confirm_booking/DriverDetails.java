/*
 * Driver name and "mno" strings from a booking reply. Unlike the completed-trips driver type, it
 * has no image.
 */
package com.galsavik.fleetowner.models.confirm_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetails {
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("name")
    private String name;
}
