/*
 * Current booking of a vehicle as parsed by Gson: booking id and status, start and end time
 * strings, origin, destination and touchpoints in JSON order. Callers reach the route through
 * getSource, getDestination and getTouchpoints, then read addresses from Source and Destination.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripObj {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("tripstarttime")
    @Expose
    private String tripstarttime;
    @SerializedName("tripendtime")
    @Expose
    private String tripendtime;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoint> touchpoints = null;

    public Source getSource() {
        return source;
    }

    public Destination getDestination() {
        return destination;
    }

    public String getBookingid() {
        return bookingid;
    }

    public String getBookingsts() {
        return bookingsts;
    }

    public List<Touchpoint> getTouchpoints() {
        return touchpoints;
    }
}
