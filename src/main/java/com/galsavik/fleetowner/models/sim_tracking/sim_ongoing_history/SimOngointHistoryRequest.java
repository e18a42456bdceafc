/*
 * Request body holding a driver mobile number, a from/to range and a booking id. It is filled
 * through the setters and sent as JSON by Gson.
 */
package com.galsavik.fleetowner.models.sim_tracking.sim_ongoing_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimOngointHistoryRequest {

    @SerializedName("drivermobile")
    @Expose
    private String drivermobile;
    /**
     * fromdate and todate are boxed Long, so they stay null until set instead of defaulting to 0.
     * That lets a caller leave either end of the range unset.
     */
    @SerializedName("fromdate")
    @Expose
    private Long fromdate;
    @SerializedName("todate")
    @Expose
    private Long todate;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    public void setDrivermobile(String drivermobile) {
        this.drivermobile = drivermobile;
    }

    public void setFromdate(Long fromdate) {
        this.fromdate = fromdate;
    }

    public void setTodate(Long todate) {
        this.todate = todate;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }
}
