/*
 * Holds the data of a trip update: a list of booking ids, a booking status, vehicle and contact
 * strings and an int keyed consent_auto_cancel.
 */
package com.galsavik.fleetowner.models.update_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    /**
     * A JSON array, so a list; getBookingid returns this list itself, or null when the key was
     * absent.
     */
    @Expose
    @SerializedName("bookingid")
    private List<String> bookingid;
    @Expose
    @SerializedName("bookingsts")
    private String bookingsts;
    /**
     * A missing key leaves this at 0, indistinguishable from an explicit 0.
     */
    @Expose
    @SerializedName("consent_auto_cancel")
    private int consent_auto_cancel;
    @Expose
    @SerializedName("mobileno")
    private String mobileno;
    @Expose
    @SerializedName("regno")
    private String regno;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("vehiclename")
    private String vehiclename;

    public List<String> getBookingid() {
        return bookingid;
    }
}
