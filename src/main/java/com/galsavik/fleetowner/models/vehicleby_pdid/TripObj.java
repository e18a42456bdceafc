/*
 * Gson target for the vehicle's tripObj object. It holds the booking id and status and the start
 * and end times as Strings, plus the source, the destination and the touchpoints list, and its
 * getters return the parsed values directly.
 */
package com.galsavik.fleetowner.models.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripObj {

    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("tripendtime")
    @Expose
    private String tripendtime;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("source")
    @Expose
    private Source source;
    /**
     * getTouchpoints returns this list as is, so it is null when the key is absent, and changes
     * made by a caller alter this object.
     */
    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoint> touchpoints = null;
    @SerializedName("tripstarttime")
    @Expose
    private String tripstarttime;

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
